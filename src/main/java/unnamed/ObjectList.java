/*
 * A growable list of objects: only the first `size` slots of `elements` hold live entries. add
 * grows the array when it is full, get and removeAt check the index and report a bad one through
 * throwIndexOutOfBounds, and removal shifts later entries down and nulls the freed slot. equals
 * and hashCode read only the live slots, so spare capacity never affects them.
 */
package unnamed;

public final class ObjectList {
  public int size;
  public Object[] elements;

  public ObjectList(int initialCapacity) {
      // A zero capacity shares EmptyArrays.OBJECTS instead of allocating, and the first add
      // replaces it with a real array.
      this.elements = (initialCapacity == 0) ? EmptyArrays.OBJECTS : new Object[initialCapacity];
  }

  public ObjectList() {
      this(16);
  }

  public final void add(Object element) {
      int elementIndex = this.size;
      int newSize = elementIndex + 1;
      Object[] elementsArray = this.elements;
      if (elementsArray.length < newSize) {
          this.grow(newSize, elementsArray);
      }
      // Read again because grow may have replaced the array.
      Object[] elementsArray2 = this.elements;
      int lastIndex = this.size;
      elementsArray2[lastIndex] = element;
      this.size = lastIndex + 1;
  }

  public final void throwIndexOutOfBounds(int index) {
      StringBuilder message = StringFormatter.format(index, "Index ", " must be in 0..");
      // The upper bound is size - 1, so an empty list reports a range ending in -1.
      message.append(this.size - 1);
      throw new IndexOutOfBoundsException(message.toString());
  }

  public final Object get(int index) {
      if (index >= 0 && index < this.size) {
          return this.elements[index];
      }
      this.throwIndexOutOfBounds(index);
      // Never reached, because the call above always throws; it ends this path without a return
      // value.
      throw null;
  }

  public final boolean isEmpty() {
      return this.size == 0;
  }

  public final Object removeAt(int index) {
      if (index < 0 || index >= this.size) {
          this.throwIndexOutOfBounds(index);
          throw null;
      }
      Object[] array = this.elements;
      Object removedElem = array[index];
      if (index != this.size - 1) {
          // Moves the entries after index down one slot; removing the last entry needs no move.
          ArrayJoiner.copyRange(index, index + 1, this.size, array, array);
      }
      Object[] array2 = this.elements;
      int n = this.size - 1;
      this.size = n;
      // Clears the freed last slot so the list no longer holds a reference to the moved or removed
      // object.
      array2[n] = null;
      return removedElem;
  }

  public final Object first() {
      if (this.isEmpty()) {
          // An empty list is reported through Failures.throwNoSuchElement instead of reading slot
          // 0.
          Failures.throwNoSuchElement("ObjectList is empty.");
          return null;
      }
      return this.elements[0];
  }

  public final boolean equals(Object other) {
      if (!(other instanceof ObjectList)) {
          return false;
      }
      ObjectList otherObjectList = (ObjectList) other;
      if (this.size != otherObjectList.size) {
          return false;
      }
      Object[] arr1 = this.elements;
      Object[] arr2 = otherObjectList.elements;
      // Only indices below size are compared, so two lists with different capacities but the same
      // entries are equal.
      IntRange indices = IntRanges.range(0, this.size);
      for (int i = indices.start; i <= indices.endInclusive; i++) {
          Object elem1 = arr1[i];
          Object elem2 = arr2[i];
          if (!PathUtilsKt.equalsNullable(elem1, elem2)) {
              return false;
          }
      }
      return true;
  }

  public final void grow(int size, Object[] sourceElements) {
      sourceElements.getClass();
      int oldLength = sourceElements.length;
      // Grows to 1.5 times the old length or to the size needed, whichever is larger: 16 becomes
      // 24, 1 becomes 2, and 0 becomes 1.
      int newLength = Math.max(size, oldLength * 3 / 2);
      Object[] newElements = new Object[newLength];
      ArrayJoiner.copyRange(0, 0, oldLength, sourceElements, newElements);
      this.elements = newElements;
  }

  public final int hashCode() {
      Object[] array = this.elements;
      int result = 0;
      for (int i = 0; i < this.size; i++) {
          Object element = array[i];
          int hash = element != null ? element.hashCode() : 0;
          // Sums 31 times each entry's hash, with 0 for null, so the result does not depend on
          // order: [a, b] and [b, a] hash the same.
          result += hash * 31;
      }
      return result;
  }

  public final String toString() {
      LambdaDispatcher formatter = new LambdaDispatcher(16, this);
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      Object[] array = this.elements;
      for (int i = 0; i < this.size; i++) {
          Object elem = array[i];
          if (i == -1) {
              sb.append("...");
              return sb.toString();
          }
          if (i != 0) {
              sb.append(", ");
          }
          // Each entry's text comes from the formatter, with ", " between entries, so two entries
          // print as "[x, y]".
          sb.append((CharSequence) formatter.invoke(elem));
      }
      sb.append(']');
      String result = sb.toString();
      return result;
  }
}
