// Stand-in for a span helper: removes the link spans in a range
package unnamed;

import android.text.Spannable;
import android.text.style.URLSpan;

public final class Spans {
  private Spans() {}

  public static void clearRange(Spannable spannable, int start, int end) {
    for (URLSpan span : spannable.getSpans(start, end, URLSpan.class)) {
      spannable.removeSpan(span);
    }
  }
}
