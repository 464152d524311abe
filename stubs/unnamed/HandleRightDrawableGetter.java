// Stand-in for a compiled Kotlin lambda of the selection-color helper (flattened): reads a TextView's right selection handle drawable (API 29+).
package unnamed;

import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public final class HandleRightDrawableGetter implements Function1<Object, Object> {
    public static final HandleRightDrawableGetter INSTANCE = new HandleRightDrawableGetter();

    @Override
    public Object invoke(Object textView) {
        return ((TextView) textView).getTextSelectHandleRight();
    }
}
