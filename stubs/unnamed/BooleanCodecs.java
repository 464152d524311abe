// Stand-in for kotlinx-serialization internals (not on the class path): BooleanCodecs.
package unnamed;

public class BooleanCodecs {
    public static final BooleanCodecs INSTANCE = new BooleanCodecs();
}
