// Stand-in for androidx.work's WorkRequest as its internals appear here (work-runtime, flattened): id, spec and tags.
package unnamed;

import java.util.Set;
import java.util.UUID;

public class WorkRequest {
    public final UUID id;
    public final JobInfo2 jobInfo;
    public final Set tags;

    public WorkRequest(UUID id, JobInfo2 jobInfo, Set tags) {
        this.id = id;
        this.jobInfo = jobInfo;
        this.tags = tags;
    }
}
