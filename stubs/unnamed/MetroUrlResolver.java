// Stand-in for the Kotlin runtime's uninitialized-value marker of lazy values (kotlin.UNINITIALIZED_VALUE, flattened).
package unnamed;

public final class MetroUrlResolver {
    public static final MetroUrlResolver UNINITIALIZED = new MetroUrlResolver();

    private MetroUrlResolver() {
    }
}
