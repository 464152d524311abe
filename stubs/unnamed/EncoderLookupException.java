// Stand-in for CameraX's invalid-config exception (flattened name): no encoder was found.
package unnamed;

public class EncoderLookupException extends Exception {
    public EncoderLookupException(String message) {
        super(message);
    }
}
