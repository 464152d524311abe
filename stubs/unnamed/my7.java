// Stand-in for okhttp3.RequestBody.Companion under a flattened name: a body of a string in the given media type.
package unnamed;

import okhttp3.RequestBody;

public final class my7 {
    my7() {
    }

    public static ny7 b(String content, ex5 contentType) {
        return new ny7(RequestBody.create(content, contentType != null ? contentType.mediaType : null));
    }
}
