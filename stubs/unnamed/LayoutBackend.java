// Stand-in for androidx.window's window backend (flattened name): hands window layout changes to registered callbacks.
package unnamed;

import android.content.Context;

public interface LayoutBackend {
    void attach(Context context, CallbackExecutor executor, LayoutInfoConsumer consumer);

    void detach(LayoutInfoConsumer consumer);
}
