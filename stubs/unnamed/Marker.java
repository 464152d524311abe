// Stand-in for a marker interface of a library (flattened internals).
package unnamed;

public interface Marker {
}
