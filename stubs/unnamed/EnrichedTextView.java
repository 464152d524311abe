// Stand-in for react-native-enriched-markdown internals: EnrichedTextView.
package unnamed;

/**
 * Text applied here is dropped, and isAttachedToWindow always returns false.
 */
public class EnrichedTextView {
    public Object pendingText;
    public long renderGeneration;
    public void applyText(android.text.SpannableStringBuilder p0) {}
    public boolean isAttachedToWindow() { return false; }
}
