/*
 * Holds two suppliers for a scroll value and its maximum. They are invoked only when toString
 * runs, so the text shows values current at that moment, and reverse scrolling is always printed
 * as false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;

    public ScrollAxisRange(Function0 value, Function0 max) {
        this.value = value;
        this.maxValue = max;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each supplier must return a Number, or the cast fails during formatting.
        sb.append("ScrollAxisRange(value=").append(((Number) this.value.invoke()).floatValue());
        sb.append(", maxValue=").append(((Number) this.maxValue.invoke()).floatValue());
        sb.append(", reverseScrolling=false");
        sb.append(')');
        return sb.toString();
    }
}
