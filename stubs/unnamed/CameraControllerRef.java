// Stand-in for expo-camera internals (flattened name): a controller paired with a weak reference to its owner.
package unnamed;

import java.lang.ref.WeakReference;

public class CameraControllerRef {
    public final CameraController controller;
    public final WeakReference reference;

    public CameraControllerRef(CameraController controller, WeakReference reference) {
        this.controller = controller;
        this.reference = reference;
    }
}
