/*
 * Keeps a weak reference to either an EditText or a ReadyListener, chosen by the constructor, and
 * dispatches both callback methods on the stored mode. The target can be collected while this
 * callback still exists.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Callback that holds its target weakly: either an [EditText] (mode 0)
 * or a [ReadyListener] (mode 1).
 */

public final class WeakCallback extends TargetCallback {
    /**
     * Raw reference; the cast in each callback relies on mode matching the object the constructor
     * stored.
     */
    public final WeakReference target;

    public final int mode;

    public WeakCallback(EditText target) {
        this.mode = 0;
        this.target = new WeakReference(target);
    }

    public WeakCallback(ReadyListener listener) {
        super();
        this.mode = 1;
        this.target = new WeakReference(listener);
    }

    @Override
    public void runTarget() {
        // Only mode 1 acts here; for mode 0 this method returns without touching the EditText.
        switch(this.mode) {
           case 1:
             ReadyListener listener = (ReadyListener)this.target.get();
             // Null means the listener was already collected, so the call is skipped.
             if (listener != null) {
                listener.onReady();
             }

             return;
            
        }
    }

     @Override
    public final void runOnTarget() {
        switch(this.mode) {
            case 0:
                // The referent is passed without a null check, so process can receive null once
                // the EditText is collected.
                EditTextProcessor.process((EditText) this.target.get(), 1);
                return;

            // Any mode other than 0 is handled as the listener case.
            default:
                ReadyListener listener = (ReadyListener)this.target.get();
                if (listener != null) {
                    listener.onReady();
                }
                return;
        }
    }
}
