// Stand-in for an image loader bound to a context (flattened name): its configuration and context.
package unnamed;

import android.content.Context;

public class ContextBoundLoader {
    public final LoaderConfig config;
    public final Context context;

    public ContextBoundLoader(LoaderConfig config, Context context) {
        this.config = config;
        this.context = context;
    }
}
