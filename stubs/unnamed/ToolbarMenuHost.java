// Stand-in for appcompat's ToolbarActionBar (appcompat internals, flattened): its toolbar and window callback.
package unnamed;

import android.view.Window;
import android.widget.Toolbar;

public class ToolbarMenuHost {
    public static class DecorToolbar {
        public Toolbar toolbar;
    }

    public final DecorToolbar decorToolbar = new DecorToolbar();
    public Window.Callback windowCallback;
}
