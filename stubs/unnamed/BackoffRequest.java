// Stand-in for androidx.work's OneTimeWorkRequest as its internals appear here (work-runtime, flattened).
package unnamed;

import java.util.Set;
import java.util.UUID;

public class BackoffRequest extends WorkRequest {
    public BackoffRequest(UUID id, JobInfo2 jobInfo, Set tags) {
        super(id, jobInfo, tags);
    }
}
