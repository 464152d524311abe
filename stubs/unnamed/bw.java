// Stand-in for Kotlin's error(...) helper under a flattened name: throws IllegalStateException with the message.
package unnamed;

public final class bw {
    private bw() {
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
