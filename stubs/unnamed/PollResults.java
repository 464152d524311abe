// Stand-in for kotlinx-coroutines' ChannelResult helpers (flattened name).
package unnamed;

public final class PollResults {
    private PollResults() {}

    public static void checkValue(Object result) {
        if (result instanceof PollFailure) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result");
        }
    }
}
