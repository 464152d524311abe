// Stand-in for a library's argument failure helper (flattened name): throws with the message.
package unnamed;

public final class Logger2 {
    private Logger2() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
