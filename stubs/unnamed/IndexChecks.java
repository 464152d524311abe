// Stand-in for kotlin-stdlib's collection index checks (CollectionsKt.throwIndexOverflow and a position check)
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
}
