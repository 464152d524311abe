/*
 * Iterates a long progression from start to end inclusive by step, yielding boxed longs; remove is
 * unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, MappedMarker {
    public final long end;
    public boolean hasRemaining;
    public final long step;
    public long next;
    
    public LongRangeIterator(long start, long end, long step) {
        boolean z;
        // Non-empty when start does not pass end in the step's direction; an empty range parks
        // next at end.
        if (step > 0 ? start <= end : start >= end) {
            z = true;
        }
        else z = false;
        this.hasRemaining = z;
        this.step = step;
        this.end = end;
        this.next = z ? start : end;
    }
    
    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }
    
    @Override
    public Object next() {
        long l = this.next;
        // Stops only when next equals end, so end must be start plus a whole number of steps.
        // Example: 1, 7, 3 yields 1, 4, 7.
        if (l == this.end) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            }
            else {
                Unreachable.noSuchElement();
                l = 0L;
            }
        }
        else {
            this.next = this.step + l;
        }
        return l;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
