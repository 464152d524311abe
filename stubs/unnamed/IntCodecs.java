// Stand-in for kotlinx-serialization internals (not on the class path): IntCodecs.
package unnamed;

public class IntCodecs {
    public static final IntCodecs INSTANCE = new IntCodecs();
}
