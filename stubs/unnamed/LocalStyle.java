// Stand-in for a composition local of the widget style (Glance/compose internals, flattened).
package unnamed;

public final class LocalStyle {
    public static final NullableHolder provider = new NullableHolder("style");
}
