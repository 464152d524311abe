/*
 * Routes a task result map to one of three task consumers, chosen by the kind given at
 * construction. The JobService and JobParameters captured in the constructor are passed along with
 * the map. Kind 0 goes to the background remote-notification consumer and kind 1 to the geofencing
 * consumer.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

import expo.modules.location.taskConsumers.GeofencingTaskConsumer;
import expo.modules.location.taskConsumers.LocationTaskConsumer;
import expo.modules.notifications.notifications.background.BackgroundRemoteNotificationTaskConsumer;

import java.util.Map;

public final class TaskCallbackDispatcher implements TaskResultCallback {

    public final JobService service;
    public final JobParameters parameters;

    public TaskCallbackDispatcher(JobService service, JobParameters parameters, int i) {
        this.kind = i;
        this.service = service;
        this.parameters = parameters;
    }

    public final int kind;

    @Override
    public final void accept(final Map map) {
        final JobParameters parameters = this.parameters;
        final JobService service = this.service;
        switch (this.kind) {

            case 0:
                BackgroundRemoteNotificationTaskConsumer.a(service, parameters, map);
                return;
            case 1:
                GeofencingTaskConsumer.a(service, parameters, map);
                return;
            // Every kind other than 0 and 1, negative values included, reaches the location task
            // consumer.
            default:
                LocationTaskConsumer.c(service, parameters, map);

        }
    }
}
