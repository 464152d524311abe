// Stand-in for Play services' status-callback binder (flattened): completes its task source with the status the service reports.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public class StatusCallbackBinder extends Binder implements StatusCallback {
    public final int kind;
    public final ResultTaskSource source;

    public StatusCallbackBinder(int kind, ResultTaskSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onStarted() {
    }

    /** A status code of 0 or less is success; any other code fails the task with that code. */
    @Override
    public void onResult(CallbackStatus result) {
        if (result.statusCode <= 0) {
            source.setResult(result);
        } else {
            source.setError(new IllegalStateException("Status code " + result.statusCode));
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
