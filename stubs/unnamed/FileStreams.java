// Stand-in for okio's file helpers under a flattened name.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileStreams {
    private FileStreams() {
    }

    public static OutputSink openOutput(File file) throws IOException {
        return new OutputSink(new FileOutputStream(file));
    }
}
