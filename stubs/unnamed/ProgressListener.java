// Stand-in for hot-updater's download progress listener (React Native library): hands each progress step to its callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public class ProgressListener {
    public final int kind;
    public final Function1 onProgress;

    public ProgressListener(int kind, Function1 onProgress) {
        this.kind = kind;
        this.onProgress = onProgress;
    }

    /** The share read so far when the length is known; the total is null when it is not. */
    public void update(long bytesRead, long contentLength, boolean done) {
        if (done) {
            return;
        }
        double fraction = contentLength > 0L ? (double) bytesRead / contentLength : 0.0;
        onProgress.invoke(new DownloadProgress(fraction, bytesRead, contentLength > 0L ? Long.valueOf(contentLength) : null));
    }
}
