/*
 * Kind 0 describes byte arrays with 1-byte elements; any other kind describes int arrays with
 * 4-byte elements.
 */
package unnamed;

public final class ArrayPoolType {
  public final int kind;

  public ArrayPoolType(int kind) {
    this.kind = kind;
  }

  /**
   * The cast follows kind, so an array of the other type throws ClassCastException.
   */
  public final int getLength(final Object array) {
    switch (kind) {
      case 0:
        return ((byte[]) array).length;
      default:
        return ((int[]) array).length;
    }
  }

  public final int getElementSizeInBytes() {
    switch (kind) {
      case 0:
        return 1;
      default:
        return 4;
    }
  }

  public final String getName() {
    switch (kind) {
      case 0:
        return "ByteArrayPool";
      default:
        return "IntegerArrayPool";
    }
  }
}
