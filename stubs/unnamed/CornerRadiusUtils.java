// Stand-in for Compose UI's CornerRadius accessors (flattened name): x in the high 32 bits, y in the low 32 bits, as float bits
package unnamed;

public final class CornerRadiusUtils {
    private CornerRadiusUtils() {
    }

    public static float getX(long radius) {
        return Float.intBitsToFloat((int) (radius >>> 32));
    }

    public static float getY(long radius) {
        return Float.intBitsToFloat((int) (radius & 0xFFFFFFFFL));
    }
}
