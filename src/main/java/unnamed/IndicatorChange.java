/*
 * Value object pairing an indicator with its text, compared and hashed on both fields.
 */
package unnamed;

public final class IndicatorChange extends ChangeBase {
    public final String indicator;
    public final String text;

    public IndicatorChange(String indicator, String text) {
        this.indicator = indicator;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndicatorChange) {
                IndicatorChange indicatorChange = (IndicatorChange) obj;
                // Both fields must be non-null, since equals and hashCode call methods on them
                // directly.
                if (this.indicator.equals(indicatorChange.indicator) && this.text.equals(indicatorChange.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with factor 31. For example, indicator "a" (97) and text "b"
        // (98) give 97 × 31 + 98 = 3105.
        int i = this.indicator.hashCode() * 31;
        return this.text.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Strings.l("Change(indicator=", this.indicator, ", text=", this.text, ")");
    }
}
