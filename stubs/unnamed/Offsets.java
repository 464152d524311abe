// Stand-in for Compose UI geometry internals: Offsets (reads the x and y packed into an Offset value).
package unnamed;

public class Offsets {
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
