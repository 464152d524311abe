// Stand-in for a span refresh helper (RN library internals, flattened): re-sets the span so the text re-lays out.
package unnamed;

import android.text.Spannable;

public final class Spannables {
    public static void refreshSpan(Spannable text, Object span) {
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        if (start < 0 || end < 0) {
            return;
        }
        int flags = text.getSpanFlags(span);
        text.removeSpan(span);
        text.setSpan(span, start, end, flags);
    }
}
