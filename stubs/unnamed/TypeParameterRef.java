// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeParameterRef.
package unnamed;

public interface TypeParameterRef {
    default VarianceMarker getVariance() { return null; }
}
