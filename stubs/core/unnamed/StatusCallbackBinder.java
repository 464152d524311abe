// Stand-in for Play services' status callback binder (play-services-base internals, flattened): completes a task with the status it is told.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public final class StatusCallbackBinder extends Binder implements StatusCallback {
    public final int kind;
    public final ResultTaskSource taskSource;

    public StatusCallbackBinder(int kind, ResultTaskSource taskSource) {
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public void onStarted() {
    }

    /** Status code 0 succeeds the task with the status; any other code fails it. */
    @Override
    public void onResult(CallbackStatus result) {
        if (result.statusCode == 0) {
            if (taskSource.error == null && taskSource.result == null) {
                taskSource.result = result;
            }
        } else {
            taskSource.setError(new IllegalStateException("Status code " + result.statusCode));
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
