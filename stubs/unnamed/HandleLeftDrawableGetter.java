// Stand-in for a compiled Kotlin lambda of the selection-color helper (flattened): reads a TextView's left selection handle drawable (API 29+).
package unnamed;

import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public final class HandleLeftDrawableGetter implements Function1<Object, Object> {
    public static final HandleLeftDrawableGetter INSTANCE = new HandleLeftDrawableGetter();

    @Override
    public Object invoke(Object textView) {
        return ((TextView) textView).getTextSelectHandleLeft();
    }
}
