// Stand-in for Okio's Sink (okio, flattened here without its checked IOExceptions, as the callers use it): a byte destination.
package unnamed;

public interface Sink {
    void write(Buffer source, long byteCount);

    void flush();

    Timeout timeout();

    void close();
}
