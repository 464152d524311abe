// Stand-in for Play services' TaskCompletionSource (flattened obfuscated name): c fails the task it feeds.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class hb9 {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void c(Exception exception) {
        source.setException(exception);
    }
}
