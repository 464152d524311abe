// Stand-in for dependency-registry internals: ScopedType.
package unnamed;

public interface ScopedType {
}
