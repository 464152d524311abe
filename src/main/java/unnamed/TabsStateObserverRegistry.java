/*
 * One list is walked by emit as TabsStateObserver entries and by toByteBuffer as byte arrays, so
 * its elements must suit the method called. The emitting flag stops emit from re-entering during a
 * pass, and both methods clear it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TabsStateObserverRegistry {
    public final ArrayList observers;
    public boolean emitting;

    public TabsStateObserverRegistry(int kind) {
        // Every kind starts with an empty list.
        switch (kind) {
            case 1:
                observers = new ArrayList();
                return;
            default:
                observers = new ArrayList();
                return;
        }
    }

    /**
     * Re-entry goes to Failures.throwIllegalState. The finally block resets the flag, so an
     * emitter that throws does not block later emits.
     */
    public final void emit(Function1 emitter) {
        if (emitting) {
            Failures.throwIllegalState("[RNScreens] Recursive emission on TabsNavigationStateObserverRegistry");
            return;
        }

        emitting = true;

        try {
            Iterator iterator = observers.iterator();
            while (iterator.hasNext()) {
                TabsStateObserver entry = (TabsStateObserver) iterator.next();
                emitter.invoke(entry);
            }
        } finally {
            emitting = false;
        }
    }

    /**
     * Sums the lengths first so the buffer is allocated at exactly that size, then copies the
     * arrays in list order and empties the list; an empty list gives a zero-capacity buffer. put
     * leaves the position at the end, so callers must flip before reading.
     */
    public final ByteBuffer toByteBuffer(boolean direct) {
        int totalSize = 0;
        Iterator sizeIterator = observers.iterator();
        while (sizeIterator.hasNext()) {
            byte[] bytes = (byte[]) sizeIterator.next();
            totalSize += bytes.length;
        }

        ByteBuffer buffer = direct ? ByteBuffer.allocateDirect(totalSize) : ByteBuffer.allocate(totalSize);
        Iterator writeIterator = observers.iterator();
        while (writeIterator.hasNext()) {
            byte[] bytes = (byte[]) writeIterator.next();
            buffer.put(bytes);
        }

        observers.clear();
        emitting = false;
        return buffer;
    }
}
