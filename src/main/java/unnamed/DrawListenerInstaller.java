/*
 * Adds a draw listener to the decor view of each BiometricCallback's window, once per callback,
 * unless disabled is set.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class DrawListenerInstaller implements ActivityObserver {
    public volatile boolean disabled;
    public final Set attached = Collections.newSetFromMap(new WeakHashMap());

    @Override // unnamed.ActivityObserver
    public final void attach(BiometricCallback biometricCallback) {
        // The weak-keyed set rejects a callback already seen, so its decor view never gets a
        // second listener, and it lets collected callbacks drop out.
        if (this.disabled || !this.attached.add(biometricCallback)) {
            return;
        }
        View decorView = biometricCallback.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnDrawListener(new DecorDrawListener(this, decorView));
    }
}
