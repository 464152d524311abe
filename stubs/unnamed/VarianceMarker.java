// Stand-in for kotlin-reflect's Java type-enhancement internals: VarianceMarker.
package unnamed;

public interface VarianceMarker {
}
