/*
 * Contract for matching a start-to-end span of text, reporting through a callback, and exposing a
 * held value.
 */
package unnamed;

public interface TextMatcher {
    Object getValue();

    boolean matches(CharSequence text, int start, int end, MatchCallback callback);
}
