// Stand-in for an element type of Compose runtime's MutableVector (flattened).
package unnamed;

public class VectorElement {
}
