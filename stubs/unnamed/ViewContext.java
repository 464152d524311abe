// Stand-in for React Native's themed react context of a view (flattened name): the context a view is built with and the surface it belongs to.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class ViewContext extends ContextWrapper {
    public final int surfaceId;

    public ViewContext(Context base, int surfaceId) {
        super(base);
        this.surfaceId = surfaceId;
    }
}
