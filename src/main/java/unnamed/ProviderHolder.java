/*
 * Pairs an ErrorInfo provider with an optional listener and a dispatcher, which is a LazyValue
 * built from an IndexedLambda that receives this holder.
 */
package unnamed;

public final class ProviderHolder {
    public final ErrorInfo provider;
    public final ProviderListener listener;
    public final LazyValue dispatcher;

    public ProviderHolder(ErrorInfo provider) {
        // The listener defaults to null.
        this(provider, null);
    }

    public ProviderHolder(ErrorInfo provider, ProviderListener listener) {
        this.provider = provider;
        this.listener = listener;
        // This holder is handed to the lambda during construction, after provider and listener are
        // already assigned.
        IndexedLambda dispatcherFactory = new IndexedLambda(2, this);
        this.dispatcher = new LazyValue(dispatcherFactory);
    }

    public final ErrorInfo getProvider() {
        return this.provider;
    }
}
