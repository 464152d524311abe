/*
 * One Function1 whose behaviour is picked by mode, with its five object fields reused under
 * different casts per mode. Mode 0 writes a ProgressUpdate into a list entry and notifies the
 * callback; mode 1, under a lock, swaps the first item of a DownloadProgress snapshot into the
 * shared list at the matching id and publishes the list; any other mode posts a PostedViewTask to
 * the activity's decor view for a non-null event. Every mode returns Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadStateFunction implements Function1 {

    public final int mode;

    public final Object host;

    public final Object value;

    public final Object tag;

    public final Object holder;

    public final Object callback;

    /**
     * Mode 1 form: lock goes in value, storage in host, the function in callback, the list holder
     * in holder and the id in tag, as case 1 reads them back.
     */
    public DownloadStateFunction(
            Object lock, BundleStorage storage, Function1 function, ValueRef itemsRef, String itemId) {
        this.mode = 1;
        this.value = lock;
        this.host = storage;
        this.callback = function;
        this.holder = itemsRef;
        this.tag = itemId;
    }

    /**
     * Generic form; the caller must order arguments to match the casts of the chosen mode.
     */
    public DownloadStateFunction(
            Object host, Object value, Object tag, Object holder, Object callback, int mode) {
        this.mode = mode;
        this.host = host;
        this.value = value;
        this.tag = tag;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    ProgressUpdate savedState = (ProgressUpdate) obj;

                    // Throws NullPointerException on a null update before any list is touched.
                    savedState.getClass();
                    // value is read as the list, and tag and holder as the two strings placed
                    // around the status in this call.
                    BundleStorage.updateEntry(
                            (List) value,
                            (String) tag,
                            "downloading",
                            savedState.progress,
                            (String) holder,
                            savedState.bytesDownloaded,
                            savedState.bytesTotal);

                    BundleStorage.notifyProgress((Function1) callback, "downloading", (List) value, 0.0);

                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Object lock = value;
                    BundleStorage storage = (BundleStorage) host;
                    Function1 function = (Function1) callback;
                    ValueRef itemsRef = (ValueRef) holder;
                    String itemId = (String) tag;
                    DownloadProgress downloadProgress = (DownloadProgress) obj;

                    // Holding the lock makes the replace and the publish one step for other code
                    // locking the same object; the list is published even when nothing was swapped
                    // in.
                    synchronized (lock) {
                        List items = downloadProgress.snapshot.items;
                        if (items != null) {
                            DownloadItem item = (DownloadItem) IterableUtils.firstOrNull(items);
                            if (item != null) {
                                Iterator iterator = ((List) itemsRef.value).iterator();
                                int index = 0;
                                // Linear search for itemId using null-aware equality, first match
                                // wins. Example: ids a, b, c with itemId b give index 1, so item
                                // replaces slot 1; no match gives -1 and no change.
                                while (true) {
                                    if (iterator.hasNext()) {
                                        if (!PathUtilsKt.equalsNullable(((DownloadItem) iterator.next()).id, itemId)) {
                                            index++;
                                            continue;
                                        }
                                    } else {
                                        index = -1;
                                    }
                                    if (index != -1) {
                                        ((List) itemsRef.value).set(index, item);
                                    }
                                    break;
                                }
                            }
                        }
                        BundleStorage.publishStatus(storage, "downloading", (List) itemsRef.value, function);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScreenHost screen = (ScreenHost) this.host;
                    ViewState state = (ViewState) this.value;
                    ViewConfig config = (ViewConfig) this.tag;
                    ViewCallbacks callbacks = (ViewCallbacks) this.holder;
                    ViewOptions options = (ViewOptions) this.callback;
                    Unit unit;
                    // A null event does nothing; otherwise the task is posted only when both the
                    // window and its decor view exist.
                    if ((WindowEvent) obj == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        Window window = screen.requireActivity().getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                decorView.post(new PostedViewTask(screen, state, config, callbacks, options));
                            }
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
        }
    }
}
