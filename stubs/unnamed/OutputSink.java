// Stand-in for okio's file sink under a flattened name: bytes written to a file.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public class OutputSink implements Closeable {
    public static final int MODE = 0;

    private final OutputStream out;

    public OutputSink(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] source, int offset, int count) throws IOException {
        out.write(source, offset, count);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
