// Stand-in for Material's MaterialAttributes (theme attribute lookup)
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class AttributeResolver {
  private AttributeResolver() {}

  /** The attribute's value in the context's theme, or null if the theme does not set it. */
  public static TypedValue resolve(Context context, int attr) {
    TypedValue value = new TypedValue();
    return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
  }

  public static TypedValue resolveOrThrow(int attr, Context context, String componentName) {
    TypedValue value = resolve(context, attr);
    if (value == null) {
      throw new IllegalArgumentException(componentName + " requires a value for the " + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
    }
    return value;
  }
}
