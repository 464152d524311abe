// Stand-in for an image-loading library's URI model interface (flattened): decides which URIs a source handles.
package unnamed;

import android.net.Uri;

public interface UriModel {
    boolean matches(Uri uri);

    boolean requiresNetwork();

    String getUriPrefix();
}
