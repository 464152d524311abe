/*
 * Hands every dispatched key event to the one target given at construction and returns its handled
 * result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventHandler {

    public final KeyEventTarget target;

    public KeyEventForwarder(KeyEventTarget target) {
        this.target = target;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.target.handleKeyEvent(keyEvent);
    }
}
