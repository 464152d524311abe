// Stand-in for Kotlin's string-template helper (flattened name): joins a prefix, an int and a closing char.
package unnamed;

public final class MessageText {
    private MessageText() {
    }

    public static String concat(String prefix, int value, char end) {
        return prefix + value + end;
    }
}
