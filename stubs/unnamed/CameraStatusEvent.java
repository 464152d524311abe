// Stand-in for a camera status event (CameraX pipe internals, flattened).
package unnamed;

public class CameraStatusEvent {
    public final int status;
    public final boolean occlusion;

    public CameraStatusEvent(int status, boolean occlusion) {
        this.status = status;
        this.occlusion = occlusion;
    }
}
