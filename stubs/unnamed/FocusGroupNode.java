// Stand-in for Compose UI's focus group node of an interop view (ui-android internals, flattened).
package unnamed;

import android.view.View;

public class FocusGroupNode {
    public View view;
    public View focusedChild;
    public Object owner;
}
