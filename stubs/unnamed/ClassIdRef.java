// Stand-in for kotlin-reflect's Java type-enhancement internals: ClassIdRef.
package unnamed;

public interface ClassIdRef {
}
