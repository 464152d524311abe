// Stand-in for kotlin-stdlib's collection index checks (CollectionsKt.throwIndexOverflow and a position check) and
// a collections library's range checks
package unnamed;

public final class IndexChecks {
  private IndexChecks() {}

  public static void throwIndexOverflow() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  // A position may be 0..size inclusive (the slot after the last element).
  public static void checkPosition(int position, int size) {
    if (position < 0 || position > size) {
      throw new IndexOutOfBoundsException("position: " + position + ", size: " + size);
    }
  }

  /** The message for an index outside 0..size; desc names the index. */
  public static String rangeMessage(int index, int size, String desc) {
    if (index < 0) {
      return desc + " (" + index + ") must not be negative";
    }
    return desc + " (" + index + ") must not be greater than size (" + size + ")";
  }

  /** Checks that start..end is a range within 0..size. */
  public static void checkRange(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException("start: " + start + ", end: " + end + ", size: " + size);
    }
  }
}
