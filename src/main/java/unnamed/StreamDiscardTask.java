/*
 * A queued task that skips a stream's unread bytes in the shared input, writes a reset for that
 * stream, and removes the stream from the connection's pending push requests.
 */
package unnamed;

import java.io.IOException;

public final class StreamDiscardTask extends QueueTask {

    public final StreamConnection connection;
    public final int streamId;
    public final BufferedInput source;
    public final int byteCount;

    public StreamDiscardTask(String name, StreamConnection owner, int streamId, BufferedInput source, int byteCount, boolean useLock) {
        super(name, true);
        this.connection = owner;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long runOnce() {
        try {
            this.connection.pushObserver.getClass();
            this.source.skip(this.byteCount);
            this.connection.writer.resetStream(this.streamId, 9);
            // The pending requests are changed only while holding the connection's monitor; any
            // IOException ends the task quietly, and every run returns -1.
            synchronized (this.connection) {
                this.connection.pendingPushRequests.remove(this.streamId);
            }
        } catch (IOException unused) {
        }
        return -1L;
    }
}
