// Stand-in for a camera-list callback of a picture-in-picture presence source (library internals).
package unnamed;

public interface CameraListCallback {
    void onSuccess(Object cameras);

    void onError(Exception error);
}
