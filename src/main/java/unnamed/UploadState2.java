/*
 * Mutable state of one upload, shared between the code that runs it and the code that pauses,
 * cancels or reports on it. The pause and cancel flags and the uploaded-byte count are atomics,
 * and the running thread and open connection are volatile, so other threads see their latest
 * values without locking. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Intrinsics;

public final class UploadState2 {
    public final String id;
    public final UploadConfig config;
    public final AtomicBoolean isPaused;
    public final AtomicBoolean isCancelled;
    /**
     * Counts bytes sent so far; AtomicLong lets one thread add to it while another reads it.
     */
    public final AtomicLong bytesUploaded;
    /**
     * bytesTotal and hasReportedBegin are plain fields, so writes to them carry no cross-thread
     * visibility guarantee.
     */
    public long bytesTotal;
    /**
     * Null until a thread is assigned; volatile so a thread that pauses or cancels sees the latest
     * handle.
     */
    public volatile Thread thread;
    public volatile HttpURLConnection connection;
    public boolean hasReportedBegin;

    public UploadState2(final String id, final UploadConfig config, final long bytesTotal) {
        final AtomicBoolean isPaused = new AtomicBoolean(false);
        final AtomicBoolean isCancelled = new AtomicBoolean(false);
        final AtomicLong bytesUploaded = new AtomicLong(0L);
        this.id = id;
        this.config = config;
        this.isPaused = isPaused;
        this.isCancelled = isCancelled;
        this.bytesUploaded = bytesUploaded;
        this.bytesTotal = bytesTotal;
        this.thread = null;
        this.connection = null;
        this.hasReportedBegin = false;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadState2)) {
            return false;
        }
        final UploadState2 uploadState2 = (UploadState2)o;
        // AtomicBoolean and AtomicLong do not override equals, so the atomics compare by identity;
        // since every constructor call makes fresh atomics, two separately built states never
        // compare equal even with the same id.
        return Intrinsics.areEqual((Object)this.id, (Object)uploadState2.id) && Intrinsics.areEqual((Object)this.config, (Object)uploadState2.config) && Intrinsics.areEqual((Object)this.isPaused, (Object)uploadState2.isPaused) && Intrinsics.areEqual((Object)this.isCancelled, (Object)uploadState2.isCancelled) && Intrinsics.areEqual((Object)this.bytesUploaded, (Object)uploadState2.bytesUploaded) && this.bytesTotal == uploadState2.bytesTotal && Intrinsics.areEqual((Object)this.thread, (Object)uploadState2.thread) && Intrinsics.areEqual((Object)this.connection, (Object)uploadState2.connection) && this.hasReportedBegin == uploadState2.hasReportedBegin;
    }

    @Override
    public final int hashCode() {
        // id and config must be non-null here, because their hashCode is called directly, unlike
        // the null-tolerant equals.
        final int hash = this.id.hashCode() * 31;
        final int hash2 = (this.config.hashCode() + hash) * 31;
        final int hash3 = (this.isPaused.hashCode() + hash2) * 31;
        final int hash4 = (this.isCancelled.hashCode() + hash3) * 31;
        final Thread thread = this.thread;
        final HttpURLConnection connection = this.connection;
        // Each field is folded into the running value times 31, with a null thread or connection
        // adding 0; the hash changes whenever bytesTotal, thread, connection or hasReportedBegin
        // changes.
        final int hash5 = ((ExceptionWrapper.hashMix((this.bytesUploaded.hashCode() + hash4) * 31, 31, this.bytesTotal) + ((thread == null) ? 0 : thread.hashCode())) * 31 + ((connection == null) ? 0 : connection.hashCode())) * 31;
        return Boolean.hashCode(this.hasReportedBegin) + hash5;
    }

    @Override
    public final String toString() {
        // Each field is copied into a local first, so each volatile field is read only once while
        // the text is built.
        final String id = this.id;
        final UploadConfig config = this.config;
        final AtomicBoolean isPaused = this.isPaused;
        final AtomicBoolean isCancelled = this.isCancelled;
        final AtomicLong bytesUploaded = this.bytesUploaded;
        final long bytesTotal = this.bytesTotal;
        final Thread thread = this.thread;
        final HttpURLConnection connection = this.connection;
        final boolean hasReportedBegin = this.hasReportedBegin;
        final StringBuilder sb = new StringBuilder();
        // The printed label is "UploadState" rather than the class name, and the atomics print
        // their current values.
        sb.append("UploadState(id=");
        sb.append(id);
        sb.append(", config=");
        sb.append(config);
        sb.append(", isPaused=");
        sb.append(isPaused);
        sb.append(", isCancelled=");
        sb.append(isCancelled);
        sb.append(", bytesUploaded=");
        sb.append(bytesUploaded);
        sb.append(", bytesTotal=");
        sb.append(bytesTotal);
        sb.append(", thread=");
        sb.append(thread);
        sb.append(", connection=");
        sb.append(connection);
        sb.append(", hasReportedBegin=");
        sb.append(hasReportedBegin);
        sb.append(")");
        return sb.toString();
    }
}
