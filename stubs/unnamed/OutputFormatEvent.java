// Stand-in for CameraX (camera-core/camera-video) internals: OutputFormatEvent.
package unnamed;

public class OutputFormatEvent {
    public OutputFormatEvent() {}
    public OutputFormatEvent(int p0, android.media.MediaFormat p1) {}
}
