// Stand-in for Glide's Encoder (flattened): writes data to a file.
package unnamed;

public interface DataEncoder {
    default boolean encode(Object data, java.io.File file, EncodeOptions options) {
        return false;
    }
}
