// Stand-in for expo-camera's camera controller (flattened name): only passed on.
package unnamed;

public class CameraController {
}
