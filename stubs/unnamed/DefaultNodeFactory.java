// Stand-in for expo-calendar internals: DefaultNodeFactory.
package unnamed;

public class DefaultNodeFactory {
    public static final DefaultNodeFactory INSTANCE = new DefaultNodeFactory();
}
