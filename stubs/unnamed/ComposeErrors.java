// Stand-in for expo-calendar internals: ComposeErrors.
package unnamed;

public class ComposeErrors {
    public static void invalidApplier() {}
}
