/*
 * Implements Iterator with behavior chosen by kind. The no-argument constructor sets kind 0, which
 * is an always-empty iterator, and the WritableMapBuffer constructor sets kind 1 and ignores the
 * buffer.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.WritableMapBuffer;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator, KMappedMarker {
    public final int kind;

    public EmptyIterator() {
        this.kind = 0;
    }

    public EmptyIterator(WritableMapBuffer buffer) {
        this.kind = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                // For kind 1, `throw null` raises a NullPointerException, and next does the same.
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                throw new NoSuchElementException();
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Both kinds reject removal with the same read-only message.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
