/*
 * Immutable value holder for one pointer event on a button: local and absolute coordinates, how
 * many pointers are down, a pointer type code and whether the pointer is inside. Equality and
 * hashing cover all seven fields. Two instances built from the same arguments therefore compare
 * equal and can serve as the same map key.
 */
package unnamed;

public final class ButtonEventData {
    public final double absoluteX;
    public final double absoluteY;
    public final int numberOfPointers;
    public final int pointerType;
    public final boolean pointerInside;
    public final double x;
    public final double y;

    public ButtonEventData(double x, double y, double absoluteX, double absoluteY, int numberOfPointers, int pointerType, boolean pointerInside) {
        this.x = x;
        this.y = y;
        this.absoluteX = absoluteX;
        this.absoluteY = absoluteY;
        this.numberOfPointers = numberOfPointers;
        this.pointerType = pointerType;
        this.pointerInside = pointerInside;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
     * keeps equals in line with the Double.hashCode-based hash below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonEventData)) {
            return false;
        }
        ButtonEventData other = (ButtonEventData) obj;
        return Double.compare(this.x, other.x) == 0 && Double.compare(this.y, other.y) == 0 && Double.compare(this.absoluteX, other.absoluteX) == 0 && Double.compare(this.absoluteY, other.absoluteY) == 0 && this.numberOfPointers == other.numberOfPointers && this.pointerType == other.pointerType && this.pointerInside == other.pointerInside;
    }

    @Override
    public final int hashCode() {
        // Starts from x's hash times 31, then passes the running value through the helpers with
        // each later field and 31 in declaration order. pointerInside's hash is added last.
        // Because field order matters, swapping the x and y values changes the result.
        int hash = Strings.mixDouble(Strings.mixDouble(Strings.mixDouble(Double.hashCode(this.x) * 31, this.y, 31), this.absoluteX, 31), this.absoluteY, 31);
        hash = HashCodes.mixInt(this.numberOfPointers, hash, 31);
        hash = HashCodes.mixInt(this.pointerType, hash, 31);
        return Boolean.hashCode(this.pointerInside) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ButtonEventData(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        // The next line appends absoluteY's value with no label, so this call is where the ",
        // absoluteY=" label enters the text.
        StringBuilderUtils.appendLabeledDouble(builder, ", absoluteX=", this.absoluteX, ", absoluteY=");
        return builder.append(this.absoluteY).append(", numberOfPointers=").append(this.numberOfPointers)
                .append(", pointerType=").append(this.pointerType).append(", pointerInside=")
                .append(this.pointerInside).append(")").toString();
    }
}
