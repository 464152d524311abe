/*
 * A concrete BaseContentView that only passes its Context up to the superclass.
 */
package unnamed;

import android.content.Context;

public final class ContextualViewWrapper extends BaseContentView {
    public ContextualViewWrapper(Context context) {
        super(context);
    }
}
