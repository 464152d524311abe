/*
 * Value key for measuring a LaTeX string at a given font size in display mode. equals compares
 * only fontSize and latex, because the mode is the fixed constant Mode.Display; that mode still
 * feeds hashCode and toString. Float.compare makes NaN sizes equal to each other and keeps 0.0 and
 * -0.0 apart.
 */
package unnamed;

public final class MathMeasureRequest {
    public final float fontSize;

    public final String latex;

    public MathMeasureRequest(final String latex, final float fontSize) {
        this.fontSize = fontSize;
        this.latex = latex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MathMeasureRequest)) {
            return false;
        }
        MathMeasureRequest other = (MathMeasureRequest) obj;
        if (Float.compare(this.fontSize, other.fontSize) == 0 && EqualityUtils.equalsNullable(this.latex, other.latex)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant Display hash is added to a combination of fontSize and latex, so equal
        // requests still hash alike.
        return Mode.Display.hashCode() + HashHelper.combine(Float.hashCode(this.fontSize) * 31, 31, this.latex);
    }

    @Override
    public final String toString() {
        return "MathMeasureRequest(fontSize=" + this.fontSize + ", latex=" + this.latex + ", mode=" + Mode.Display + ')';
    }
}
