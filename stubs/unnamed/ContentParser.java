// Stand-in for the renderer's fallback content parser (flattened).
package unnamed;

public final class ContentParser {
    private ContentParser() {
    }

    /** The content of {@code fallback}; a plain value becomes a group of its string. */
    public static DynamicNodeDto parse(Object fallback, Object actions) {
        return fallback == null ? null : new ListNode(java.util.Collections.singletonList(new TextValue(String.valueOf(fallback))));
    }
}
