// Stand-in for a key-event dispatch interface of the host's activity library (flattened name): takes a key event, says if it was handled.
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean dispatchKeyEvent(KeyEvent keyEvent);
}
