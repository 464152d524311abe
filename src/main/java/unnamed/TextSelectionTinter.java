/*
 * Applies selection colors to a TextView: an optional highlight color and, on API 29 and later, an
 * optional tint for three selection handle drawables. Each handle is fetched through a getter,
 * mutated, tinted and set back through the setter paired with it. A null handle is skipped.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TextSelectionTinter {
    public static final void applySelectionColors(android.widget.TextView textView, Integer num, Integer num2) {
        if (num != null) {
            textView.setHighlightColor(num.intValue());
        }
        if (num2 == null) {
            return;
        }
        int selectionColor = num2.intValue();
        // Below API 29 the handle color is ignored, and only the highlight color, if given, has
        // been applied.
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        for (Pair next : (List<Pair>) kotlin.collections.CollectionsKt.listOf(new Pair[]{
                new Pair<>(HandleDrawableGetter.INSTANCE, new SelectionHandleSetter(23)),
                new Pair<>(HandleLeftDrawableGetter.INSTANCE, new SelectionHandleSetter(24)),
                new Pair<>(HandleRightDrawableGetter.INSTANCE, new SelectionHandleSetter(25))})) {
            Function1 getHandle = (Function1) next.getFirst();
            Function2 setHandle = (Function2) next.getSecond();
            try {
                Drawable drawable = (Drawable) getHandle.invoke(textView);
                // mutate gives the drawable its own state, so the tint does not spread to other
                // drawables sharing the same resource state.
                if (!(drawable == null) && (drawable = drawable.mutate()) != null) {
                    drawable.setTint(selectionColor);
                    setHandle.invoke(textView, drawable);
                }

            } catch (LinkageError e) {
                Log.w("TextSelectionColors", "Selection handle tint skipped: " + e.getMessage());
            }
        }

    }

    public abstract Object getService(Class serviceClass);
}
