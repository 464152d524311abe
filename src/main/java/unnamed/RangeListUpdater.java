/*
 * Updates a list of RangeItem spans after an edit that replaces n2 units starting at n with n3
 * units. Each item is moved, stretched, clipped, collapsed or marked for removal by where it lies
 * against the removed span [n, n2 + n). The two callbacks decide whether an item starting exactly
 * at n takes in the inserted text. Marked items are removed after the walk, and the list is then
 * sorted with RangeOrder(22).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public abstract class RangeListUpdater implements RangeListUpdaterContract {
    public static final RangeSorter sorter;

    static {
        // Shared RangeSorter built with selector 2; shiftRanges sorts with its own RangeOrder
        // instead.
        sorter = new RangeSorter(2);
    }

    public static void shiftRanges(final ArrayList<RangeItem> list, final int n, final int n2, final int n3, final Function1<? super RangeItem, Boolean> function1, final Function1<? super RangeItem, Boolean> function2) {
        list.getClass();
        // A zero-length deletion with nothing inserted changes no offsets, so the list is left as
        // is and is not even re-sorted.
        if (n2 == 0 && n3 == 0) {
            return;
        }
        final int n4 = n2 + n;
        final ArrayList<Integer> list2 = new ArrayList<Integer>();
        // n5 is the item's position in the list, recorded when the item has to be removed later.
        int n5 = 0;
        for (final RangeItem rangeItem : list) {
            final int n6 = n5 + 1;
            if (n2 > 0) {
                // After the labelled block, b is true only when n3 > 0, the item starts exactly at
                // n and function1 accepts it; every other path reaches the b = false below.
                boolean b = false;
                Label_0259: {
                    if (n3 > 0) {
                        if (rangeItem.getStart() == n) {
                            b = true;
                            if (function1.invoke(rangeItem)) {
                                break Label_0259;
                            }
                        }
                        else {
                            b = true;
                        }
                    }
                    else {
                        b = false;
                    }
                    b = false;
                }
                final int itemStart = rangeItem.getStart();
                final int itemEnd = rangeItem.getEnd();
                // Classify the item relative to the edited span [n, n4)
                final RangeRelation invoke = itemEnd <= n ? RangeRelation.BEFORE_EDIT
                        : itemStart >= n4 ? RangeRelation.AFTER_EDIT
                        : itemStart >= n && itemEnd <= n4 ? RangeRelation.FULLY_DELETED
                        : itemStart < n && itemEnd > n4 ? RangeRelation.DELETED_INSIDE
                        : itemStart < n ? RangeRelation.CLIPPED_END : RangeRelation.CLIPPED_START;
                // Example with n = 10, n2 = 5 (span [10,15)), n3 = 2: case 1 moves [20,30) to
                // [17,27); case 3 ends [5,20) at 17; case 4 ends [5,12) at n + n3 = 12; case 5
                // turns [12,20) into [12,17), or [10,17) when b is true.
                switch (invoke.ordinal()) {
                    default: {
                        // Any other ordinal goes to Unreachable2.fail, and the method returns
                        // before any removal or sorting.
                        Unreachable2.fail();
                        return;
                    }
                    case 0:
                        break;
                    case 1: {
                        rangeItem.setStart(rangeItem.getStart() - n2 + n3);
                        rangeItem.setEnd(rangeItem.getEnd() - n2 + n3);
                        break;
                    }
                    case 2: {
                        // An item lying wholly inside the removed span survives only when b is
                        // set, and then covers exactly the inserted text [n, n + n3); otherwise
                        // its position is queued for removal.
                        if (b) {
                            rangeItem.setStart(n);
                            rangeItem.setEnd(n + n3);
                            break;
                        }
                        list2.add(n5);
                        break;
                    }
                    case 3: {
                        rangeItem.setEnd(rangeItem.getEnd() - n2 + n3);
                        break;
                    }
                    case 4: {
                        int n7;
                        if (n + n3 > rangeItem.getStart()) {
                            n7 = n3 + n - rangeItem.getStart();
                        }
                        else {
                            n7 = 0;
                        }
                        rangeItem.setEnd(rangeItem.getStart() + n7);
                        if (n7 != 0) {
                            break;
                        }
                        list2.add(n5);
                        break;
                    }
                    case 5: {
                        // n8 is how much of the item's head was removed and n9 is the tail that
                        // survives; for [12,20) against [10,15), n8 = 3 and n9 = 5.
                        final int n8 = n4 - rangeItem.getStart();
                        final int end = rangeItem.getEnd();
                        final int start = rangeItem.getStart();
                        final int n9 = end - start - n8;
                        if (b) {
                            rangeItem.setStart(n);
                            rangeItem.setEnd(n + n3 + n9);
                        }
                        else {
                            rangeItem.setStart(n + n3);
                            rangeItem.setEnd(rangeItem.getStart() + n9);
                            if (n9 == 0) {
                                list2.add(n5);
                            }
                        }
                        break;
                    }
                }
            }
            else if (rangeItem.getStart() == n && (boolean)function2.invoke(rangeItem)) {
                rangeItem.setEnd(rangeItem.getEnd() + n3);
            }
            else if (rangeItem.getStart() >= n) {
                rangeItem.setStart(rangeItem.getStart() + n3);
                rangeItem.setEnd(rangeItem.getEnd() + n3);
            }
            else if (n > rangeItem.getStart() && n < rangeItem.getEnd()) {
                rangeItem.setEnd(rangeItem.getEnd() + n3);
            }
            n5 = n6;
        }
        // Removals wait until after the loop, since removing inside the for-each would throw
        // ConcurrentModificationException.
        // Indices are removed from the highest down, so earlier removals do not shift later ones.
        Collections.reverse(list2);
        final Iterator<Integer> iterator2 = IterableUtils.copyOf(list2).iterator();
        while (iterator2.hasNext()) {
            list.remove((int)iterator2.next());
        }
        // Items whose offsets changed may now be out of order, so the list is re-sorted once at
        // the end.
        ListSorting.sortWith(list, new RangeOrder(22));
    }
}
