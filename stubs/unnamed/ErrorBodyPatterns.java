// Stand-in for hot-updater's error-body patterns (React Native library): the "message" field of a JSON error body, and what a shown detail may look like.
package unnamed;

public final class ErrorBodyPatterns {
    private ErrorBodyPatterns() {
    }

    public static final TextPattern MESSAGE_PATTERN = new TextPattern("\"message\"\\s*:\\s*\"([^\"]*)\"");

    /** One line of at most 200 characters. */
    public static final TextPattern VALID_MESSAGE_PATTERN = new TextPattern("[^\\r\\n]{1,200}");
}
