// Stand-in for androidx.work's WorkRequest.Builder as its internals appear here (work-runtime, flattened): id, spec, tags, backoff flag.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequestBuilder {
    public final Class workerClass;
    public boolean backoffCriteriaSet;
    public Object id = UUID.randomUUID();
    public Object jobInfo;
    public Object tags;

    public WorkRequestBuilder(Class workerClass) {
        this.workerClass = workerClass;
        this.jobInfo = new JobInfo2(workerClass.getName());
        Set<String> initialTags = new LinkedHashSet<>();
        initialTags.add(workerClass.getName());
        this.tags = initialTags;
    }

    public abstract WorkRequestBuilder getThis();

    public abstract WorkRequest build();
}
