// Stand-in for a compiled Kotlin lambda of the selection-color helper (flattened): reads a TextView's center selection handle drawable (API 29+).
package unnamed;

import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public final class HandleDrawableGetter implements Function1<Object, Object> {
    public static final HandleDrawableGetter INSTANCE = new HandleDrawableGetter();

    @Override
    public Object invoke(Object textView) {
        return ((TextView) textView).getTextSelectHandle();
    }
}
