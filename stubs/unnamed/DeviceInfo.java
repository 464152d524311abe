// Stand-in for CameraX's camera info internals (flattened): a camera's state, feature checks and the implementation behind it.
package unnamed;

public interface DeviceInfo {
    StateSource getStatus();

    boolean isEnabled();

    boolean isFeatureAvailable();

    DeviceInfo getImplementation();

    boolean isReady();
}
