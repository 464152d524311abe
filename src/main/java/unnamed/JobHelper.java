/*
 * Static helpers for user-initiated download jobs: marking a JobInfo builder user-initiated, and
 * attaching a notification to a running job through the service.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobParameters;

import com.eko.UIDTDownloadJobService;

public abstract class JobHelper {
    public static JobInfo.Builder withUserInitiated(JobInfo.Builder builder) {
        return builder.setUserInitiated(true);
    }

    public static void setForegroundNotification(UIDTDownloadJobService service, JobParameters params, int id, Notification notification) {
        // The last argument is the only difference between the two helpers: 0 here, 1 in
        // setBackgroundNotification.
        service.setNotification(params, id, notification, 0);
    }

    public static void setBackgroundNotification(UIDTDownloadJobService service, JobParameters params, int id, Notification notification) {
        service.setNotification(params, id, notification, 1);
    }
}
