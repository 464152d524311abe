// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeLambdas.
package unnamed;

public enum TypeLambdas implements kotlin.jvm.functions.Function1 {
    RECEIVER_TYPE, RETURN_TYPE, TYPE_CHECK;
    public Object invoke(Object p0) { return null; }
}
