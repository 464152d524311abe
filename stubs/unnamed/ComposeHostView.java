// Stand-in for Compose UI's AndroidComposeView (ui-android internals, flattened): the host view, its focus owner and factories.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    public final MutableNodeList factories = new MutableNodeList(new Object[16]);
    public final FocusOwnerState focusOwner = new FocusOwnerState();
    public LayoutRect focusBounds;

    public ComposeHostView(Context context) {
        super(context);
    }

    public FocusOwnerState getFocusOwner() {
        return focusOwner;
    }

    /** The bounds of the focused node, or null when nothing has focus. */
    public LayoutRect currentFocusBounds() {
        return focusBounds;
    }
}
