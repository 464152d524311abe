// Stand-in for CameraX's FutureChain resolver (camera-core internals, flattened): hands the completer to its future.
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class AbstractResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final int kind;
    public final DelegatingFuture owner;

    public AbstractResolver(int kind, DelegatingFuture owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        owner.fallback = completer;
        return "FutureChain[" + owner + "]";
    }
}
