/*
 * Builds a BackoffRequest from the inherited builder's id, job info and tags, but build() refuses
 * when backoff criteria are combined with a job that requires device idle.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class BackoffWorkRequestBuilder extends WorkRequestBuilder {
    public BackoffWorkRequestBuilder(Class cls) {
        super(cls);
    }

    @Override
    public final WorkRequestBuilder getThis() {
        return this;
    }

    @Override
    public final WorkRequest build() {
        // Backoff criteria and a device-idle constraint are rejected together: the error is logged
        // and null is returned, so callers must check for null.
        if (this.backoffCriteriaSet && ((JobInfo2) this.jobInfo).constraints.requiresDeviceIdle) {
            AppLogger.error("Cannot set backoff criteria on an idle mode job");
            return null;
        }
        return new BackoffRequest((UUID) this.id, (JobInfo2) this.jobInfo, (Set) this.tags);
    }

    public BackoffWorkRequestBuilder(Class cls, int i) {
        super(cls);
    }
}
