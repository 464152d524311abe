// Stand-in for CameraX (camera-core/camera-video) internals: CodecCallback.
package unnamed;

public class CodecCallback {
    public CodecStateHolder codecState;
    public CodecStateHolder holder;
    public boolean reset;
}
