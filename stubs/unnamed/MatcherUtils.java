// Stand-in for kotlin-stdlib's Regex.find internals under a flattened name.
package unnamed;

import java.util.regex.Matcher;

public final class MatcherUtils {
    private MatcherUtils() {
    }

    /** The first match at or after [from]; null when there is none. */
    public static PatternMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new PatternMatch(matcher.toMatchResult()) : null;
    }
}
