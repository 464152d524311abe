// Stand-in for kotlin-reflect's Java type-enhancement internals: ContainerRef.
package unnamed;

public interface ContainerRef {
}
