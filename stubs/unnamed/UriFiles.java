// Stand-in for androidx core's Uri.toFile (flattened name): the file of a file uri; and a scanner module's copy of a uri into a file.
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

    /**
     * Copies the content at uri into a new file of dir named with suffix; answers the copy's
     * file uri.
     */
    public static String copyToFile(android.content.Context context, Uri uri, File dir, String suffix) throws java.io.IOException {
        dir.mkdirs();
        File copy = File.createTempFile("scan", suffix, dir);
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
            if (in == null) {
                throw new java.io.FileNotFoundException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return Uri.fromFile(copy).toString();
    }
}
