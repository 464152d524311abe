// Stand-in for a list marker interface (flattened name).
package unnamed;

public interface ListMarker {
}
