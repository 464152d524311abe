// Stand-in for kotlin-stdlib's IntProgression (first, last, step as fields)
package unnamed;

/**
 * Unlike Kotlin, keeps last unaligned to step.
 */
public abstract class IntProgressionBase {
  public final int first;
  public final int last;
  public final int step;

  public IntProgressionBase(int first, int last, int step) {
    if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
    this.first = first;
    this.last = last;
    this.step = step;
  }

  public boolean isEmpty() {
    return step > 0 ? first > last : first < last;
  }
}
