// Stand-in for expo-camera / maplibre camera internals: a camera and its capabilities.
package unnamed;

public class CameraTarget {
    public Capabilities capabilities;
}
