// Stand-in for expo-modules-core internals: ResultEvaluator.
package unnamed;

public interface ResultEvaluator {
    Object evaluate(ValueSource source);
}
