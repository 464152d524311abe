// Stand-in for okhttp3.MediaType under a flattened name (R8 layout of the inlined client), over the served okhttp MediaType.
package unnamed;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public class ex5 {
    /** type/subtype of a media type string. */
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;

    public ex5(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
