// Stand-in for Okio's Buffer (flattened): bytes in memory.
package unnamed;

public class Buffer {
    public final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();

    public long size() {
        return bytes.size();
    }
}
