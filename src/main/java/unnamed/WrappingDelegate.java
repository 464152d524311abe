/*
 * ForwardingDeviceInfo that keeps its delegate and a ConfigBundle, resolving the bundle once on
 * construction and forwarding each query rather than computing it.
 */
package unnamed;

public final class WrappingDelegate
extends ForwardingDeviceInfo {

    public final DeviceInfo delegate;
    public final ConfigBundle config;

    public WrappingDelegate(DeviceInfo delegate, ConfigBundle config) {
        super(delegate);
        this.delegate = delegate;
        this.config = config;
        // resolve runs before any option is read from the bundle.
        config.resolve();
        ((Boolean) config.retrieveOption(ConfigBundle.OPTION_PRIMARY_FLAG, Boolean.FALSE)).booleanValue();
        ((Boolean) config.retrieveOption(ConfigBundle.OPTION_SECONDARY_FLAG, Boolean.FALSE)).booleanValue();
    }

    @Override
    public final StateSource getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final boolean isEnabled() {
        // isEnabled and isFeatureAvailable read the inherited wrapped field, while the other
        // methods use delegate.
        return wrapped.isEnabled();
    }

    @Override
    public final boolean isFeatureAvailable() {
        return wrapped.isFeatureAvailable();
    }

    @Override
    public final DeviceInfo getImplementation() {
        return this.delegate;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }
}
