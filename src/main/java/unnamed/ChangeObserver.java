package unnamed;

import android.database.ContentObserver;
import android.net.Uri;

public final class ChangeObserver
extends ContentObserver {
    public final TaskScope coroutineScope;
    public final ChangeListener listener;

    public ChangeObserver(TaskScope coroutineScope, ChangeListener listener) {
        super(null);
        this.coroutineScope = coroutineScope;
        this.listener = listener;
    }

    // Handles the change in a task launched in the observer's scope
    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        ObserverTask task = new ObserverTask(this, null, 4);
        CoroutineLauncher.launch(coroutineScope, null, null, task, 3);
    }
}
