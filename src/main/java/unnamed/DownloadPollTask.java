/*
 * Each pass queries DownloadManager for the row of one download id and sleeps before the next,
 * until the download succeeds, fails or vanishes. A successful status stops the loop, a failed one
 * throws, and other statuses go to updateProgress, which stores sizes and emits progress. call
 * returns a DownloadResult on success and null otherwise; when the query block throws, it posts a
 * DownloadCallbackRunnable with 1 and the id to the completion listener on the main thread and
 * rethrows.
 */
package unnamed;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Callable;

/** Polls DownloadManager for progress on a single download until it terminates. */
public final class DownloadPollTask implements Callable {
  public final DownloadTask request;
  public final DownloadManagerClient manager;
  public final long downloadId;
  public long bytesSoFar;
  public long totalBytes;
  public final DownloadHandler progressListener;

  /**
   * Volatile, so a write from another thread is seen at the next loop check; succeeded starts
   * true.
   */
  public volatile boolean running;
  public volatile boolean succeeded;

  /**
   * Byte count seen on the previous pass; retryCount counts consecutive passes with no growth over
   * it.
   */
  public long lastBytes;
  public int retryCount;

  public DownloadPollTask(
      DownloadTask request,
      DownloadManagerClient manager,
      long downloadId,
      long totalBytes,
      DownloadHandler progressListener) {
    this.request = request;
    this.manager = manager;
    this.downloadId = downloadId;
    this.bytesSoFar = 0L;
    this.totalBytes = totalBytes;
    this.progressListener = progressListener;
    this.running = true;
    this.succeeded = true;
  }

  @Override
  public final Object call() throws Exception {
    while (running) {
      int status;
      final DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(downloadId);
      // Stays -1 when the cursor is null, so the loop goes on with the default 1000 ms delay.
      status = -1;
      try {
        final Cursor cursor = manager.downloadManager.query(query);
        if (cursor != null) {
          try {
            if (cursor.moveToFirst()) {
              final int statusIdx = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
              status = cursor.getInt(statusIdx);
              if (status == DownloadManager.STATUS_SUCCESSFUL) {
                running = false;
                succeeded = true;
              } else {
                if (status == DownloadManager.STATUS_FAILED) {
                  final int reasonIdx = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON);
                  final int reason = cursor.getInt(reasonIdx);
                  // Thrown inside the cursor block, so the cursor is closed first and the outer
                  // catch then marks the failure.
                  throw new Exception(DownloadManagerClient.describeFailure(status, reason));
                }
                // `true` is returned only if the downloaded and total sizes match.
                if (updateProgress(cursor)) {
                  running = false;
                  succeeded = true;
                }
              }
            } else {
              // The download is no longer known to DownloadManager.
              running = false;
              // Counts as success only if the id was still in activeDownloads; the remove also
              // drops that entry.
              succeeded = (ActiveDownload) manager.activeDownloads.remove(Long.valueOf(downloadId)) != null;
            }
          } catch (final Throwable t) {
            CloseableUtils.closeFinally(cursor, t);
            throw t;
          }
          cursor.close();
        }
      } catch (final Exception err) {
        running = false;
        succeeded = false;
        final DownloadListener listener = manager.completionListener;
        if (listener != null) {
          new Handler(Looper.getMainLooper()).post(new DownloadCallbackRunnable(1, downloadId, listener));
        }
        throw err;
      }
      final boolean progressed = bytesSoFar > lastBytes;
      lastBytes = bytesSoFar;
      if (progressed) {
        // Bytes are still being received.
        retryCount = 0;
      } else {
        ++retryCount;
      }

      // Delay polling.
      final long delay;
      // Example: RUNNING with no new bytes for four passes makes retryCount 4, raising the delay
      // from 250 to 500 ms.
      switch (status) {
        case DownloadManager.STATUS_PENDING:
          delay = 1000;
          break;
        case DownloadManager.STATUS_PAUSED:
          {
            delay = 2000;
            break;
          }
        case DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_FAILED:
          delay = 250;
          break;
        case DownloadManager.STATUS_RUNNING:
          {
            if (retryCount >= 4) {
              delay = 500;
            } else {
              delay = 250;
            }
            break;
          }
        default:
          delay = 1000;
      }
      // Sleeps once more even after running is cleared, e.g. 250 ms after a SUCCESSFUL status.
      SystemClock.sleep(delay);
    }

    if (succeeded) {
      return new DownloadResult(bytesSoFar, request.taskId, totalBytes);
    }
    return null;
  }

  public final boolean updateProgress(final Cursor cursor) {
    final int totalSizeIdx = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
    // A missing column reads as 0; a positive size replaces the stored total, -1 is kept only
    // while no positive total is known, and 0 leaves the total unchanged.
    final long totalBytes = totalSizeIdx == -1 ? 0 : (long) cursor.getDouble(totalSizeIdx);
    if (totalBytes > 0) {
      this.totalBytes = totalBytes;
    } else if (totalBytes == -1 && this.totalBytes <= 0) {
      this.totalBytes = -1;
    }

    final int bytesSoFarIdx = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
    final long bytesSoFar = bytesSoFarIdx == -1 ? 0 : (long) cursor.getDouble(bytesSoFarIdx);
    if (bytesSoFar > 0) {
      this.bytesSoFar = bytesSoFar;
    }

    progressListener.owner.progressEmitter.emitProgress(this.bytesSoFar, request.taskId, this.totalBytes);

    return this.totalBytes > 0 && this.bytesSoFar > 0 && this.bytesSoFar == this.totalBytes;
  }
}
