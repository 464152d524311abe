/*
 * The empty element for context composition. Folding returns the initial value, lookups find
 * nothing, removing a key returns the same context, and adding another context yields that
 * context. Keys and contexts must not be null.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements ContinuationFrame, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return obj;
    }

    @Override
    public final Identifiable get(ContextKey key) {
        key.getClass();
        return null;
    }

    @Override
    public final ContinuationFrame minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final ContinuationFrame plus(ContinuationFrame context) {
        context.getClass();
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
