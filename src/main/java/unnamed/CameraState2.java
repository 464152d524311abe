/*
 * Six states, each closed, disconnected, error or exception, on the app side or the CAMERA2 side.
 */
package unnamed;

public enum CameraState2 {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_EXCEPTION
}
