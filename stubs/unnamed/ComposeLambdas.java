// Stand-in for expo-calendar internals: ComposeLambdas.
package unnamed;

public class ComposeLambdas {
    public ComposeLambdas() {}
    public ComposeLambdas(int p0) {}
}
