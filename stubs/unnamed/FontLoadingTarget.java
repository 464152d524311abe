// Stand-in for a view awaiting a font (androidx.appcompat's TextHelper role)
package unnamed;

import android.graphics.Typeface;

public class FontLoadingTarget {
  public Typeface typeface;

  /** Applies the typeface; true if it changed. */
  public boolean applyTypeface(Typeface typeface) {
    if (this.typeface == typeface) return false;
    this.typeface = typeface;
    return true;
  }

  public void invalidate(boolean layout) {}
}
