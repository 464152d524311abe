/*
 * Immutable value of four nullable Float transform values; equals, hashCode and toString each
 * cover all four fields in the same order.
 */
package unnamed;

/**
 * Describes transformations for style properties.
 */
public final class TransformStyle {

    public final Float rotate;

    public final Float scale;

    public final Float scaleX;

    public final Float scaleY;

    /**
     * Fields are stored as given; nulls are allowed and handled by hashCode and toString.
     */
    public TransformStyle(
            Float rotate, Float scale, Float scaleX, Float scaleY) {
        this.rotate = rotate;
        this.scale = scale;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof TransformStyle)) {
            return false;
        }

        TransformStyle value = (TransformStyle) object;

        // Fields are compared in declaration order and the first mismatch returns false.
        if (!PathUtilsKt.equalsNullable(rotate, value.rotate)) {
            return false;
        }

        if (!PathUtilsKt.equalsNullable(scale, value.scale)) {
            return false;
        }

        if (!PathUtilsKt.equalsNullable(scaleX, value.scaleX)) {
            return false;
        }

        if (!PathUtilsKt.equalsNullable(scaleY, value.scaleY)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // 31-based combination with null counted as 0, over the fields equals uses; example: all
        // fields null hash to 0, and only scaleY set hashes to scaleY.hashCode().
        int result = rotate != null ? rotate.hashCode() : 0;

        result = 31 * result + (scale != null ? scale.hashCode() : 0);

        result = 31 * result + (scaleX != null ? scaleX.hashCode() : 0);

        result = 31 * result + (scaleY != null ? scaleY.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("TransformStyle(");

        sb.append("rotate");
        sb.append("=");
        // StringBuilder.append prints null fields as null, e.g. TransformStyle(rotate=null,
        // scale=1.0, scaleX=null, scaleY=null).
        sb.append(rotate);
        sb.append(", ");

        sb.append("scale");
        sb.append("=");
        sb.append(scale);
        sb.append(", ");

        sb.append("scaleX");
        sb.append("=");
        sb.append(scaleX);
        sb.append(", ");

        sb.append("scaleY");
        sb.append("=");
        sb.append(scaleY);

        sb.append(")");

        return sb.toString();
    }
}
