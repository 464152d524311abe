// Stand-in for Compose UI geometry internals: Sizes (reads the width and height packed into a Size value).
package unnamed;

public class Sizes {
    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
