// Stand-in for a Kotlin runtime throw helper under a flattened name: throws IllegalStateException with the message.
package unnamed;

public final class av8 {
    private av8() {
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
