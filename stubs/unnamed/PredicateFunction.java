// Stand-in for hot-updater (React Native library) internals: PredicateFunction.
package unnamed;

public class PredicateFunction implements kotlin.jvm.functions.Function2 {
    public static final PredicateFunction INSTANCE = new PredicateFunction();
    public Object invoke(Object p0, Object p1) { return null; }
}
