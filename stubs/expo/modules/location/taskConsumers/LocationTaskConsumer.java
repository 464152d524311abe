// Stand-in for expo-location's LocationTaskConsumer (Expo module, not served): the end of a task run started by a job.
package expo.modules.location.taskConsumers;

import android.app.job.JobParameters;
import android.app.job.JobService;
import java.util.Map;

public class LocationTaskConsumer {
    /** The task has run with result: the job is finished, with no reschedule. */
    public static void c(JobService service, JobParameters parameters, Map result) {
        service.jobFinished(parameters, false);
    }
}
