// Stand-in for the receiving end of a key-event forward in the host's activity library (flattened name).
package unnamed;

import android.view.KeyEvent;

public interface KeyEventTarget {
    boolean handleKeyEvent(KeyEvent keyEvent);
}
