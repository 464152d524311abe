/*
 * Holds one boolean and writes it into a Parcel as a single int field inside an object header;
 * equality and hashing depend on that boolean alone, and CREATOR is a shared ParcelCreator built
 * with 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Wraps a single boolean value as a Parcelable.
 */
public final class BooleanParcelable extends ParcelableBase {

    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(1);

    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = Boolean.valueOf(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BooleanParcelable)) {
            return false;
        }
        BooleanParcelable parcelable = (BooleanParcelable) other;
        return this.value == parcelable.value;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one Boolean gives 31 plus the Boolean hash, e.g. 31 + 1231 = 1262
        // for true.
        Object[] vals = new Object[] { Boolean.valueOf(this.value) };
        return Arrays.hashCode(vals);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keeps the start position so finishObjectHeader can close the object once the field is
        // written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field number 1 with a size of 4 bytes, matching the single int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
