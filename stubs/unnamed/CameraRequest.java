// Stand-in for expo-camera internals: a settings request and its time.
package unnamed;

public class CameraRequest {
    public long timestamp;
}
