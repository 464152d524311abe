/*
 * An UnderlineSpan subclass with no behaviour of its own.
 */
package unnamed;

import android.text.style.UnderlineSpan;

public final class AppUnderlineSpan extends UnderlineSpan {
}
