/*
 * Declares what a background task type provides: its type name and options, hooks for when a
 * TaskRegistry registers or drops it, a filter and handler for broadcasts, and starting or
 * cancelling scheduled jobs.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import java.util.Map;

public interface BackgroundTaskHandler {
    boolean canReceiveCustomBroadcast(String str);

    boolean didCancelJob(JobService jobService, JobParameters jobParameters);

    boolean didExecuteJob(JobService jobService, JobParameters jobParameters);

    void didReceiveBroadcast(Intent intent);

    void didRegister(TaskRegistry registry);

    void didUnregister();

    void setOptions(Map map);

    String taskType();
}
