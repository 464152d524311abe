// Stand-in for expo-calendar internals: ComposerEmpty.
package unnamed;

public class ComposerEmpty {
    public static final ComposerEmpty EMPTY = new ComposerEmpty();
    public static Object marker;
}
