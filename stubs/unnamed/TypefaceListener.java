// Stand-in for androidx.core's ResourcesCompat.FontCallback (as an interface)
package unnamed;

import android.graphics.Typeface;

public interface TypefaceListener {
  default void onFontRetrieved(Typeface typeface) {}
}
