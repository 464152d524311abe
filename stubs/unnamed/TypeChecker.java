// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeChecker.
package unnamed;

public interface TypeChecker {
}
