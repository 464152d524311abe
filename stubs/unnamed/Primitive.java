// Stand-in for Tink's primitive marker type (flattened name).
package unnamed;

public interface Primitive {
}
