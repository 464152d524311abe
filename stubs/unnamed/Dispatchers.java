// Stand-in for kotlinx-coroutines' Dispatchers (flattened name): the holder of its IO dispatcher.
package unnamed;

public final class Dispatchers {
    private Dispatchers() {
    }

    public static final IoDispatcher IO = IoDispatcher.INSTANCE;
}
