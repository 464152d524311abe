// Stand-in for a stream of one zip entry (hot-updater internals, flattened): closing it closes the zip file.
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipFile;

public class ZipEntryStream extends FilterInputStream {
    public final ZipFile zipFile;

    public ZipEntryStream(InputStream input, ZipFile zipFile) {
        super(input);
        this.zipFile = zipFile;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            zipFile.close();
        }
    }
}
