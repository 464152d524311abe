// Stand-in for a library's executor helper (flattened name): reports a post that its Handler refused.
package unnamed;

import android.os.Handler;

import java.util.concurrent.RejectedExecutionException;

public final class ManagerIdFactory {
    private ManagerIdFactory() {
    }

    public static void onPostFailed(Handler handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }
}
