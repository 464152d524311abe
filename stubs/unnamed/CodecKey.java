// Stand-in for CameraX's androidx.camera.core.DynamicRange and the capability-table keys that share its flattened name (CameraX is not on the core build's class path).
package unnamed;

public final class CodecKey {
    public static final CodecKey UNSPECIFIED = new CodecKey(0, 0, "UNSPECIFIED");
    public static final CodecKey SDR = new CodecKey(1, 8, "SDR");
    /** Any 10-bit high dynamic range. */
    public static final CodecKey TEN_BIT_REQUIRED = new CodecKey(2, 10, "HDR_UNSPECIFIED_10_BIT");
    public static final CodecKey FULL = new CodecKey(-1, 0, "FULL");
    public static final CodecKey BASIC = new CodecKey(-1, 0, "BASIC");
    public static final CodecKey EXTENDED = new CodecKey(-1, 0, "EXTENDED");
    public static final CodecKey MINIMAL = new CodecKey(-1, 0, "MINIMAL");
    public static final CodecKey FALLBACK = new CodecKey(-1, 0, "FALLBACK");
    public static final CodecKey DEFAULT = new CodecKey(-1, 0, "DEFAULT");

    public final int encoding;
    public final int bitDepth;
    private final String name;

    public CodecKey(int encoding, int bitDepth, String name) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
        this.name = name;
    }

    /** A range is fully specified when neither its encoding nor its bit depth is left open. */
    public boolean isFullySpecified() {
        return encoding != 0 && encoding != 2 && bitDepth != 0;
    }

    @Override
    public String toString() {
        return "DynamicRange@" + name + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
