// Stand-in for kotlin-reflect's Java type-enhancement internals: UnsafeQualifiedName.
package unnamed;

public interface UnsafeQualifiedName {
}
