// Stand-in for a marker interface of a library (flattened name).
package unnamed;

public interface DetailsMarker {
}
