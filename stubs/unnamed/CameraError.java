// Stand-in for expo-camera's camera error (flattened name): a message and a code.
package unnamed;

public class CameraError extends Exception {
    public final int code;

    public CameraError(String message, int code) {
        super(message);
        this.code = code;
    }
}
