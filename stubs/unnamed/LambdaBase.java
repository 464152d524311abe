// Stand-in for kotlin-reflect's Java type-enhancement internals: LambdaBase.
package unnamed;

public interface LambdaBase {
    default Object invoke(java.lang.Object p0) { return null; }
}
