// Stand-in for kotlin-stdlib's coerceIn (RangesKt)
package unnamed;

public final class IntRanges {
  private IntRanges() {}

  /**
   * min above max gives no throw, unlike Kotlin's coerceIn.
   */
  public static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  public static double coerceIn(double value, double min, double max) {
    return Math.max(min, Math.min(max, value));
  }
}
