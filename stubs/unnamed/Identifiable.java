// Stand-in for kotlin stdlib coroutine internals: Identifiable (what a context lookup returns).
package unnamed;

public interface Identifiable {
}
