// Stand-in for CameraX recorder's muxer exception (flattened name).
package unnamed;

public class MuxerException extends Exception {
    public MuxerException(String message) {
        super(message);
    }
}
