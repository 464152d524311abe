// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeParameterMarker.
package unnamed;

public interface TypeParameterMarker {
}
