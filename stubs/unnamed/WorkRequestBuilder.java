// Stand-in for androidx.work's WorkRequest.Builder as its internals appear here (work-runtime, flattened): id, spec, tags, backoff flag, input data, initial delay and expedited flag.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.Data;

public abstract class WorkRequestBuilder {
    public final Class workerClass;
    public boolean backoffCriteriaSet;
    public Object id = UUID.randomUUID();
    public Object jobInfo;
    public Set tags;

    /** The parts of the work spec that callers set directly. */
    public static final class Spec {
        public Constraints constraints = Constraints.NONE;
        public boolean expedited;
        /** The out-of-quota policy of expedited work, counting from 1. */
        public int outOfQuotaPolicy = 1;
        public long initialDelayMillis;
        public Data input = Data.EMPTY;
    }

    public final Spec workSpec = new Spec();

    public WorkRequestBuilder(Class workerClass) {
        this.workerClass = workerClass;
        this.jobInfo = new JobInfo2(workerClass.getName());
        Set<String> initialTags = new LinkedHashSet<>();
        initialTags.add(workerClass.getName());
        this.tags = initialTags;
        ((JobInfo2) this.jobInfo).spec = this.workSpec;
    }

    public WorkRequestBuilder setInputData(Data data) {
        this.workSpec.input = data;
        return getThis();
    }

    public WorkRequestBuilder setInitialDelay(long duration, TimeUnit unit) {
        this.workSpec.initialDelayMillis = unit.toMillis(duration);
        return getThis();
    }

    public WorkRequestBuilder self() {
        return getThis();
    }

    /** For CameraX's preview implementations, which share this flattened name and hold no worker. */
    protected WorkRequestBuilder() {
        this.workerClass = null;
    }

    public abstract WorkRequestBuilder getThis();

    public abstract WorkRequest build();
}
