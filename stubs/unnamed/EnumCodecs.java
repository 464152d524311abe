// Stand-in for kotlinx-serialization internals (not on the class path): EnumCodecs.
package unnamed;

public class EnumCodecs {
    public static final EnumCodecs INSTANCE = new EnumCodecs();
}
