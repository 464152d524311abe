// Stand-in for kotlinx-serialization internals (not on the class path): Codecs.
package unnamed;

public class Codecs {
    public static final Codecs INSTANCE = new Codecs();
}
