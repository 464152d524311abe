// Stand-in for a compiled Kotlin lambda of the selection-color helper (flattened): writes a TextView's selection handle drawable (API 29+); kind 23 sets the center handle, 24 the left, 25 the right.
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleSetter implements Function2<Object, Object, Object> {
    public final int kind;

    public SelectionHandleSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object textView, Object drawable) {
        TextView view = (TextView) textView;
        Drawable handle = (Drawable) drawable;
        switch (kind) {
            case 24:
                view.setTextSelectHandleLeft(handle);
                break;
            case 25:
                view.setTextSelectHandleRight(handle);
                break;
            default:
                view.setTextSelectHandle(handle);
                break;
        }
        return Unit.INSTANCE;
    }
}
