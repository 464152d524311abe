// Stand-in for a Kotlin coroutine continuation type under a flattened name; no member of it is called.
package unnamed;

public interface CoroutineStep {
}
