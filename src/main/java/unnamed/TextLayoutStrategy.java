/*
 * Base for strategies that configure a StaticLayout.Builder from a TextView; subclasses supply
 * applyLayout.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutStrategy {
    public abstract void applyLayout(StaticLayout.Builder builder, TextView view);

    public boolean isHorizontallyScrolling(TextView viewToFormat) {
        // Reads the flag by reflection, with FALSE as the fallback value.
        return (Boolean) ReflectionHelper.invokeWithDefault(viewToFormat, Boolean.FALSE, "getHorizontallyScrolling");
    }
}
