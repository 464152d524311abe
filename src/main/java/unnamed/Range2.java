/*
 * Holds a fixed source together with a mutable offset and length into it.
 */
package unnamed;

public final class Range2 {
  public final RangeSource source;
  public int offset;
  public int length;

  public Range2(RangeSource source, int offset, int length) {
    this.source = source;
    this.offset = offset;
    this.length = length;
  }
}
