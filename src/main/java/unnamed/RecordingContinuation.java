/*
 * Holds the suspended state of owner's schedulePeriodicUpdate: the resume value, a label and two
 * saved locals.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

public final class RecordingContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public ReactApplicationContext reactContext;
    public String name;
    public final WidgetSettingsSyncer owner;

    public RecordingContinuation(WidgetSettingsSyncer policyTag, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = policyTag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering lets the method tell a resumption apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.schedulePeriodicUpdate(null, null, this);
    }
}
