// Stand-in for kotlin stdlib internals (kotlin.random): RandomSource.
package unnamed;

public class RandomSource {
    public static RandomSourceCompanion Companion;
    public static CodecStateHolder holder;
}
