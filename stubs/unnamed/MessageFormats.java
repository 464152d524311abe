// Stand-in for a collections library's precondition messages (flattened): the text for a position outside 0..size.
package unnamed;

public final class MessageFormats {
    private MessageFormats() {}

    public static String positionIndexMessage(int index, int size, String desc) {
        return desc + " (" + index + ") must be between 0 and size (" + size + ")";
    }
}
