// Stand-in for Play services Tasks' main-thread executor (play-services-tasks internals, flattened): runs on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainExecutor {
    public static final ListenerExecutor executor = new ListenerExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
