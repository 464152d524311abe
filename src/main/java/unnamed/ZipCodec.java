/*
 * Pairs an okio in-memory Buffer with a raw zlib stream. Kind 1 reads it through an inflating
 * source and every other kind writes it through a deflating sink. Both engines are constructed
 * with nowrap set to true, so data carries no zlib header or checksum. The stream, buffer and
 * engine are created once in the constructor. close() casts the stream back to the type its kind
 * chose.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import okio.Buffer;
import okio.DeflaterSink;
import okio.InflaterSource;
import okio.RealBufferedSource;

public final class ZipCodec implements Closeable {

    public final Closeable stream;
    public final boolean nowrap;
    public final Buffer buffer;
    public final Object engine;
    public final int kind;

    public ZipCodec(int kind, boolean nowrap) {
        this.kind = kind;
        switch (kind) {
            case 1 -> {
                this.nowrap = nowrap;
                this.buffer = new Buffer();
                Inflater resolver = new Inflater(true);
                this.engine = resolver;
                this.stream = new InflaterSource(new RealBufferedSource(this.buffer), resolver);
            }
            default -> {
                this.nowrap = nowrap;
                this.buffer = new Buffer();
                // A level of -1 selects the Deflater's default compression level.
                Deflater event = new Deflater(-1, true);
                this.engine = event;
                this.stream = new DeflaterSink(this.buffer, event);
            }
        }

    }

    /**
     * Kind 1 closes the stream as an InflatingSource. Every other kind closes it as a
     * DeflatingSink.
     */
    @Override
    public void close() throws IOException {
        // The switch must mirror the constructor's switch, because a kind mismatch would make the
        // cast throw ClassCastException.
        switch (this.kind) {
            case 1 -> {
                ((InflaterSource) this.stream).close();
            }
            default -> {
                ((DeflaterSink) this.stream).close();
            }
        }

    }
}
