// Stand-in for expo-modules-core internals: RectOutline.
package unnamed;

public class RectOutline {
    public RectOutline() {}
    public RectOutline(unnamed.RectBounds p0) {}
}
