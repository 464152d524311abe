/*
 * Tracks which activities have layout consumers and connects them to a WindowLayoutCompat source.
 * attach stores one entry per activity, executor and consumer. The first entry for an activity
 * registers its window token with the source, either at once or when the decor view attaches.
 * Later entries for the same activity get that activity's stored last layout replayed instead.
 * detach removes every entry of a consumer and unregisters any activity left with none. Both
 * methods run under one static lock, and entries live in a copy-on-write list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityTracker2 implements LayoutBackend {
    public static volatile ActivityTracker2 instance;
    /**
     * Static, so attach and detach calls on every instance of the tracker serialize on the same
     * lock.
     */
    public static final ReentrantLock LOCK = new ReentrantLock();
    public final WindowLayoutSource host;
    /**
     * Holds ActivityCallbackEntry objects in insertion order; one activity may have several
     * entries, one per attach call.
     */
    public final CopyOnWriteArrayList activities;

    public ActivityTracker2(WindowLayoutCompat compat) {
        this.host = compat;
        this.activities = new CopyOnWriteArrayList();
        // Only a non-null source gets a CompositeHandler wrapping this tracker as its listener;
        // with null, attach and detach take their no-source branches.
        if (compat != null) {
            compat.setListener(new CompositeHandler(this));
        }
    }

    @Override
    public final void attach(Context context, CallbackExecutor executor, LayoutInfoConsumer consumer) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // A non-Activity context gets an empty layout at once and is never stored, so detach later
        // finds nothing to remove for it.
        if (activity == null) {
            consumer.accept(new LayoutInfo(EmptyItems.INSTANCE));
            return;
        }
        ReentrantLock reentrantLock = LOCK;
        reentrantLock.lock();
        try {
            WindowLayoutSource layoutSource = this.host;
            if (layoutSource == null) {
                consumer.accept(new LayoutInfo(EmptyItems.INSTANCE));
                return;
            }
            CopyOnWriteArrayList copyOnWriteArrayList = this.activities;
            boolean z = false;
            if (copyOnWriteArrayList == null || !copyOnWriteArrayList.isEmpty()) {
                Iterator it = copyOnWriteArrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((ActivityCallbackEntry) it.next()).activity.equals(activity)) {
                        z = true;
                        break;
                    }
                }
            }
            ActivityCallbackEntry entry = new ActivityCallbackEntry(activity, executor, consumer);
            // The new entry is appended before the replay search below, so that search, scanning
            // from the front, finds the older entry for the same activity rather than this one.
            copyOnWriteArrayList.add(entry);
            if (z) {
                // Replay the last known layout of an activity that is already registered.
                Object obj = null;
                Iterator it2 = copyOnWriteArrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    if (activity.equals(((ActivityCallbackEntry) next).activity)) {
                        obj = next;
                        break;
                    }
                }
                ActivityCallbackEntry existing = (ActivityCallbackEntry) obj;
                LayoutInfo lastInfo = existing != null ? existing.lastInfo : null;
                // If the earlier entry has not received a layout yet, nothing is replayed now.
                if (lastInfo != null) {
                    entry.lastInfo = lastInfo;
                    entry.callback.accept(lastInfo);
                }
                // Returning here keeps the activity registered with the source only once, however
                // many consumers attach to it.
                return;
            }
            WindowLayoutCompat compat = (WindowLayoutCompat) layoutSource;
            IBinder iBinder = null;
            Window window = activity.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    iBinder = attributes.token;
                }
            }
            // With a token the activity is registered immediately and no attach listener is added.
            if (iBinder != null) {
                compat.register(iBinder, activity);
                return;
            }
            // No window token yet: register once the decor view is attached.
            AttachListener attachListener = new AttachListener(compat, activity);
            activity.getWindow().getDecorView().addOnAttachStateChangeListener(attachListener);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void detach(LayoutInfoConsumer consumer) {
        LOCK.lock();
        try {
            // Without a source attach never stores an entry, so there is nothing to remove.
            if (this.host == null) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            Iterator it = this.activities.iterator();
            while (it.hasNext()) {
                ActivityCallbackEntry entry = (ActivityCallbackEntry) it.next();
                // Matching is by reference, not equals, so the same consumer instance given to
                // attach must be passed here.
                if (entry.callback == consumer) {
                    arrayList.add(entry);
                }
            }
            // Entries are removed first so the check below sees only what other consumers still
            // hold.
            this.activities.removeAll(arrayList);
            outer:
            for (Object removed : arrayList) {
                Activity activity = ((ActivityCallbackEntry) removed).activity;
                CopyOnWriteArrayList remaining = this.activities;
                // An activity is unregistered only when no remaining entry refers to it; with two
                // consumers on one activity, detaching one leaves the activity registered.
                if (remaining == null || !remaining.isEmpty()) {
                    for (Object other : remaining) {
                        if (((ActivityCallbackEntry) other).activity.equals(activity)) {
                            continue outer;
                        }
                    }
                }
                WindowLayoutSource layoutSource = this.host;
                if (layoutSource != null) {
                    ((WindowLayoutCompat) layoutSource).unregister(activity);
                }
            }
        } finally {
            LOCK.unlock();
        }
    }
}
