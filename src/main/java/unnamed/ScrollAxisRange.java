package unnamed;

public final class ScrollAxisRange {
    public final NumberSupplier value;
    public final NumberSupplier maxValue;

    public ScrollAxisRange(NumberSupplier value, NumberSupplier max) {
        this.value = value;
        this.maxValue = max;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScrollAxisRange(value=").append(((Number) this.value.invoke()).floatValue());
        sb.append(", maxValue=").append(((Number) this.maxValue.invoke()).floatValue());
        sb.append(", reverseScrolling=false");
        sb.append(')');
        return sb.toString();
    }
}
