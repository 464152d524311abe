/*
 * Immutable parcelable holding one boolean. Equality compares the value, and the hash code is
 * derived from the same field, so equal instances hash alike. Parcelling writes the flag as field
 * 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanValueParcelable extends ParcelableBase {
    public final boolean value;
    public static final Parcelable.Creator<BooleanValueParcelable> CREATOR = new ParcelableCreatorFactory(12);

    public BooleanValueParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BooleanValueParcelable)) {
            return false;
        } else {
            BooleanValueParcelable other = (BooleanValueParcelable) o;
            return this.value == other.value;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position returned here must be passed to finishObjectHeader after the field is
        // written, so the header brackets exactly this object's fields.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
