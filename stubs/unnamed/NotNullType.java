// Stand-in for kotlin-reflect's Java type-enhancement internals: NotNullType.
package unnamed;

public interface NotNullType {
}
