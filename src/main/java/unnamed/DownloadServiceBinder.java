/*
 * Binder that gives clients the download service instance it was constructed with.
 */
package unnamed;

import android.os.Binder;

import com.eko.ResumableDownloadService;

public final class DownloadServiceBinder extends Binder {
    public final ResumableDownloadService service;

    public DownloadServiceBinder(final ResumableDownloadService downloadService) {
        this.service = downloadService;
    }
}
