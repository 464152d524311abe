// Stands in for react-native-enriched-markdown's background render task (RN library, not served): renders a request
// off the main thread and applies only the latest generation's result on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Pair;

public abstract class MarkdownRenderTask {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile boolean stopped;
    public volatile long currentGeneration;

    /** The rendered nodes (a List) and whether there is any content (a Boolean). */
    public abstract Pair render(RenderRequest request);
}
