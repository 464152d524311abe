// Stand-in for androidx core's Uri.toFile (flattened name): the file of a file uri.
package unnamed;

import android.net.Uri;
import java.io.File;

public final class UriFiles {
    private UriFiles() {
    }

    /** The file at the uri's path; only file uris have one. */
    public static File toFile(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        return new File(uri.getPath());
    }
}
