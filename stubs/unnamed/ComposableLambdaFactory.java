// Stand-in for Compose runtime's composableLambda factory (compose-runtime, flattened).
package unnamed;

public final class ComposableLambdaFactory {
    public static Object create(int key, Object block, Composer composer) {
        return block;
    }
}
