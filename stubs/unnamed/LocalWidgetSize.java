// Stand-in for Glance's composition locals (glance internals, flattened): the widget size, colors and context keys.
package unnamed;

public final class LocalWidgetSize {
    public static final CompositionLocalKey INSTANCE = null;
    public static final NullableHolder colors = new NullableHolder("colors");
    public static final NullableHolder context = new NullableHolder("context");
}
