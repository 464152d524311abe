/*
 * Parcelable pair of an int and a string, written in a header-framed layout as fields 1 and 2. Its
 * CREATOR comes from a factory of kind 29.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntStringParcelable> CREATOR = new ParcelableCreatorFactory(29);
    public final int number;
    public final String label;

    public IntStringParcelable(int number, String label) {
        this.number = number;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is passed to finishObjectHeader, which closes the object
        // after both fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The header for field 1 gives a size of 4, matching the single writeInt that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.number);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
