/*
 * Parcelable holding two strings and an int, written as a headered object with numbered fields 1
 * to 3 and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringIntParcelable> CREATOR = new ParcelableCreatorFactory(4);

    public final String first;

    public final String second;

    public final int number;

    public StringIntParcelable(String str, String str2, int i) {
        this.first = str;
        this.second = str2;
        this.number = i;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, this.first);
        ParcelWriter.writeString(out, 2, this.second);
        // The int field gets an explicit header with field number 3 and a size of 4 bytes before
        // its raw value, because writeInt writes no header of its own.
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.number);
        ParcelWriter.finishObjectHeader(out, iBeginObjectHeader);
    }
}
