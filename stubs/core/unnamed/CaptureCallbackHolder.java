// Stand-in for CameraX camera2 internals: CaptureCallbackHolder.
package unnamed;

public class CaptureCallbackHolder {
    public Object callback;
}
