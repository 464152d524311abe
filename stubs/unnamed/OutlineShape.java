// Stand-in for expo-modules-core internals: OutlineShape.
package unnamed;

public interface OutlineShape {
    RectOutline createOutline(long size, LayoutDir layoutDir);
}
