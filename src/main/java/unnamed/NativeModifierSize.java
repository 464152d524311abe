/*
 * Immutable width and height pair of DimensionValue with value-based equality; either dimension
 * may be null.
 */
package unnamed;

public final class NativeModifierSize {

    public final DimensionValue width;
    public final DimensionValue height;

    public NativeModifierSize(DimensionValue width, DimensionValue height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Width and height are each compared through equalsNullable, so a null dimension needs no
     * guard here.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NativeModifierSize)) {
            return false;
        }
        NativeModifierSize nativeModifierSize = (NativeModifierSize)object;
        DimensionValue value = this.width;
        if (!SQLiteCodingKt.equalsNullable(value, nativeModifierSize.width)) {
            return false;
        }
        value = this.height;
        if (!SQLiteCodingKt.equalsNullable(value, nativeModifierSize.height)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * widthHash + heightHash with null counting as 0; for example a width hashing to
     * 5 and a null height give 155.
     */
    @Override
    public int hashCode() {
        DimensionValue value = this.width;
        int heightHash = 0;
        int widthHash = value == null ? 0 : value.hashCode();
        int result = widthHash * 31;
        value = this.height;
        if (value != null) {
            heightHash = value.hashCode();
        }
        return result + heightHash;
    }

    @Override
    public String toString() {
        return "NativeModifierSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
