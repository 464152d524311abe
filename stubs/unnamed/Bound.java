// Stand-in for AndroidSVG's length value (library internal, flattened name): an element's position or size along one axis.
package unnamed;

public final class Bound {
}
