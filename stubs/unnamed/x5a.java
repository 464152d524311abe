// Stand-in for kotlinx.coroutines.Job's cancel under a flattened name: a(cause) cancels the job.
package unnamed;

import java.util.concurrent.CancellationException;

public interface x5a {
    void a(CancellationException cause);
}
