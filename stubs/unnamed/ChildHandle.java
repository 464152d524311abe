// Stand-in for kotlinx-coroutines internals: ChildHandle.
package unnamed;

public interface ChildHandle {
}
