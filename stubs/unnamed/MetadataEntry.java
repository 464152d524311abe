// Stand-in for CameraX recorder's muxer metadata entry (flattened name): key, value bytes and type code.
package unnamed;

public class MetadataEntry {
    public final String key;
    public final byte[] value;
    public final int type;

    public MetadataEntry(String key, byte[] value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }
}
