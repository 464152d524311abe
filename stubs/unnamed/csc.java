// Stand-in for okhttp3.MediaType.get under a flattened name: parses a media type string.
package unnamed;

import okhttp3.MediaType;

public final class csc {
    private csc() {
    }

    public static ex5 a(String value) {
        return new ex5(MediaType.get(value));
    }
}
