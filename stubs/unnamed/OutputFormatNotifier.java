// Stand-in for CameraX (camera-core/camera-video) internals: OutputFormatNotifier.
package unnamed;

public interface OutputFormatNotifier {
    default void post(unnamed.OutputFormatEvent p0) {}
    void onError(unnamed.CodecError error);
}
