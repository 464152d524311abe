// Stand-in for kotlin-reflect's Java type-enhancement internals: QualifierResolver.
package unnamed;

public interface QualifierResolver {
}
