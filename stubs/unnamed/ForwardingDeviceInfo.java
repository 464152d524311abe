// Stand-in for CameraX's forwarding camera info (flattened): passes every call on to the wrapped camera info.
package unnamed;

public abstract class ForwardingDeviceInfo implements DeviceInfo {
    public final DeviceInfo wrapped;

    public ForwardingDeviceInfo(DeviceInfo wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public StateSource getStatus() {
        return wrapped.getStatus();
    }

    @Override
    public boolean isEnabled() {
        return wrapped.isEnabled();
    }

    @Override
    public boolean isFeatureAvailable() {
        return wrapped.isFeatureAvailable();
    }

    @Override
    public DeviceInfo getImplementation() {
        return wrapped.getImplementation();
    }

    @Override
    public boolean isReady() {
        return wrapped.isReady();
    }
}
