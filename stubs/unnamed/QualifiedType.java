// Stand-in for kotlin-reflect's Java type-enhancement internals: QualifiedType.
package unnamed;

public interface QualifiedType {
}
