// Stand-in for Compose runtime internals (a default composition local): DefaultHolders.
package unnamed;

public class DefaultHolders implements CompositionLocalKey {
    public static final DefaultHolders INSTANCE = new DefaultHolders();
}
