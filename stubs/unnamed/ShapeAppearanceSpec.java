// Stand-in for Material components' shape appearance model (flattened name); no member of it is called.
package unnamed;

public class ShapeAppearanceSpec {
}
