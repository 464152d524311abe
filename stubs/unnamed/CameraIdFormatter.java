// Stand-in for CameraX pipe's CameraId value class (flattened): equal when the ids are equal.
package unnamed;

public final class CameraIdFormatter {
    public final String value;

    public CameraIdFormatter(String value) {
        this.value = value;
    }

    /** The text of a camera id, as camera states print it. */
    public static String format(String value) {
        return "CameraId(" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdFormatter && java.util.Objects.equals(value, ((CameraIdFormatter) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
