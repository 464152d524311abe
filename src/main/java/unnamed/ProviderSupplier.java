/*
 * Supplier whose kind picks which of the container's three providers to read on each invoke.
 */
package unnamed;

public final class ProviderSupplier implements tm3 {
    public final int kind;
    public final ProviderContainer container;

    public ProviderSupplier(ProviderContainer container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the instance, kind 1 the controller, and any other kind the handle; each
        // one is read fresh through get on every call.
        switch (this.kind) {
            case 0:
                return (ProviderInstance) this.container.instance.get();
            case 1:
                return (OwnerController) this.container.controller.get();
            default:
                return (ProviderHandle) this.container.handle.get();
        }
    }
}
