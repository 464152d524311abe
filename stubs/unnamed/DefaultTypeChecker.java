// Stand-in for kotlin-reflect's Java type-enhancement internals: DefaultTypeChecker.
package unnamed;

public class DefaultTypeChecker implements TypeChecker {
    public boolean equalTypes(unnamed.TypeRef p0, unnamed.TypeRef p1) { return false; }
}
