/*
 * Reacts once to a React context becoming ready: it removes itself from the host, stores the
 * context in ContextRegistry under its key, then completes initDeferred with TRUE.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;

public final class ReactContextInitListener implements ContextInitListener {
    public final ReactHostRef host;
    public final ContextKey contextKey;
    public final InitDeferred initDeferred;

    public ReactContextInitListener(ReactHostRef host, ContextKey contextKey, InitDeferred initDeferred) {
        this.host = host;
        this.contextKey = contextKey;
        this.initDeferred = initDeferred;
    }

    @Override
    public final void onReactContextInitialized(ReactContext context) {
        ((ReactHostImpl) host).q.remove(this);
        // The context is stored before the deferred completes, so code resumed by that completion
        // can already find it in the registry.
        ContextRegistry.contexts.put(contextKey.key, context);
        initDeferred.apply(Boolean.TRUE);
    }
}
