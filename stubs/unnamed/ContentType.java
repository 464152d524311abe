// Stand-in for okhttp's MediaType companion (flattened): the pattern of a media type's type/subtype.
package unnamed;

import java.util.regex.Pattern;

public final class ContentType {
    private ContentType() {
    }

    /** A type and a subtype, each a token of RFC 7230, joined by a slash. */
    public static final Pattern PATTERN =
            Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
}
