// Stand-in for kotlin stdlib coroutine internals: ContextKey (the key of a context element).
package unnamed;

public interface ContextKey {
}
