/*
 * Owns one BarcodeScanController; clear passes null to the s method of its delegate.
 */
package unnamed;

public final class StoreOwner {
    public final BarcodeScanController store = new BarcodeScanController();

    public final void clear() {
        ((buc) this.store.delegate).s(null);
    }
}
