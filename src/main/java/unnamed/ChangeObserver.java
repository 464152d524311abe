/*
 * Turns content-change notifications into coroutine work: each onChange launches a new task in the
 * scope given at construction, and the task receives this observer, through which it can reach the
 * listener.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;

public final class ChangeObserver
extends ContentObserver {
    public final CoroutineScope coroutineScope;
    public final ChangeListener listener;

    public ChangeObserver(CoroutineScope coroutineScope, ChangeListener listener) {
        // With no Handler, onChange is called directly on the thread that delivers the
        // notification rather than being posted to a looper.
        super(null);
        this.coroutineScope = coroutineScope;
        this.listener = listener;
    }

    // Handles the change in a task launched in the observer's scope
    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        CameraTaskLambda task = new CameraTaskLambda(this, null, 4);
        CoroutineBuilders.launch(coroutineScope, null, null, task, 3);
    }
}
