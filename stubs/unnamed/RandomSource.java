// Stand-in for kotlin stdlib internals (kotlin.random): RandomSource, the default random source and its per-thread generator.
package unnamed;

public class RandomSource {
    public static RandomSourceCompanion Companion;
    /** The generator of the current thread. */
    public static final ThreadLocal<java.util.Random> holder = ThreadLocal.withInitial(java.util.Random::new);
}
