// Stand-in for a tracing helper (library internals, flattened): section names fit android.os.Trace's 127-character limit.
package unnamed;

public final class TraceUtils {
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
