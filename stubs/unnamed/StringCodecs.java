// Stand-in for kotlinx-serialization internals (not on the class path): StringCodecs.
package unnamed;

public class StringCodecs {
    public static final StringCodecs INSTANCE = new StringCodecs();
}
