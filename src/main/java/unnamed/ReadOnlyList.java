/*
 * Base for fixed-size lists whose subclasses supply size and get; every mutator here throws
 * UnsupportedOperationException. Iteration, search, equality, hashing, copying and sub-listing are
 * all built on those two calls, so a subclass only needs random access. Empty results reuse the
 * shared ArrayBackedList.EMPTY and EMPTY_ITERATOR instead of allocating.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only {@link List} implementation. All mutation methods ({@code add}, {@code set}, etc)
 * throw {@link UnsupportedOperationException}.
 */
public abstract class ReadOnlyList extends FixedBase
    implements List, RandomAccess {
  /**
   * Shared iterator over the empty list, returned by listIterator for any empty list.
   */
  public static final ReadOnlyListIterator EMPTY_ITERATOR =
      new ReadOnlyListIterator(ArrayBackedList.EMPTY, 0);

  public ReadOnlyList(int numElements) {
    super(numElements);
  }

  /**
   * Returns a list backed by the first {@code size} entries of {@code elements}, or the shared
   * empty list when {@code size} is zero.
   */
  public static ArrayBackedList fromArray(int size, Object[] elements) {
    if (size == 0) {
      return ArrayBackedList.EMPTY;
    }
    return new ArrayBackedList(size, elements);
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final ReadOnlyListIterator listIterator(int index) {
    int size = size();
    // The index may equal size, which places the cursor after the last element.
    if (index < 0 || index > size) {
      Failures.throwIndexOutOfBounds(IndexChecks.rangeMessage(index, size, "index"));
      return null;
    }
    return isEmpty() ? EMPTY_ITERATOR : new ReadOnlyListIterator(this, index);
  }

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(Object object) { return indexOf(object) >= 0; }

  @Override
  public final boolean equals(Object object) {
    if (object != this) {
      if (object instanceof List) {
        List<?> b = (List<?>) object;
        int size = size();
        if (size == b.size()) {
          // With equal sizes, random-access lists are compared index by index; others are walked
          // with both iterators, and leftover elements on the other side make them unequal.
          if (b instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
              Object a = get(i);
              Object o = b.get(i);
              if (a != o && (a == null || !a.equals(o))) {
                return false;
              }
            }
            return true;
          } else {
            ReadOnlyListIterator thisIterator = listIterator(0);
            Iterator<?> thatIterator = b.iterator();
            while (thisIterator.hasNext()) {
              if (!thatIterator.hasNext()) {
                return false;
              }
              Object a = thisIterator.next();
              Object o = thatIterator.next();
              if (!(a == o || (a != null && a.equals(o)))) {
                return false;
              }
            }
            return !thatIterator.hasNext();
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = 1;
    int size = size();
    // Same formula as List.hashCode: for Integer elements 1 and 2 it gives 31 * (31 * 1 + 1) + 2 =
    // 994.
    for (int i = 0; i < size; i++) {
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public final int indexOf(Object object) {
    // Null is never found, so contains(null) is false; otherwise the first element equal to the
    // argument wins.
    if (object == null) return -1;
    int size = size();
    for (int i = 0; i < size; i++) {
      if (object.equals(get(i))) return i;
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object object) {
    if (object == null) return -1;
    int size = size();
    for (int i = size - 1; i >= 0; i--) {
      if (object.equals(get(i))) return i;
    }
    return -1;
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int copyInto(Object[] target) {
    // Fills target from index 0, so it must hold at least size() slots; returns how many were
    // written.
    int size = size();
    for (int i = 0; i < size; i++) {
      target[i] = get(i);
    }
    return size;
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a list containing elements {@code fromIndex}, inclusive, to {@code toIndex},
   * exclusive. (If {@code fromIndex} and {@code toIndex} are equal, the empty list is
   * returned.)
   */
  @Override
  public ReadOnlyList subList(int fromIndex, int toIndex) {
    IndexChecks.checkRange(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // The whole range returns this list itself. Otherwise a SubListView shares this list's
    // elements; subList(2, 5) on ten elements views three of them, starting at 2.
    if (length == size()) {
      return this;
    }
    if (length == 0) {
      return ArrayBackedList.EMPTY;
    }
    return new SubListView(this, fromIndex, length);
  }
}
