/*
 * Parcelable value holding one int and three strings. writeToParcel writes them inside one
 * headered block as fields 1 to 4, and CREATOR comes from ParcelableCreatorFactory with selector
 * 26.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFields extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableFields> CREATOR;
    public final int number;
    public final String first;
    public final String second;
    public final String third;

    static {
        CREATOR = new ParcelableCreatorFactory(26);
    }

    public ParcelableFields(final String first, final String second, final String third, final int number) {
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // beginHeader returns the block's start position, which endHeader needs to close the
        // block; all four fields must be written between these two calls.
        final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // The int has no typed helper, so its header is written by hand with field id 1 and size
        // 4, the byte size of an int, before the raw value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.number);
        // Fields 2 to 4 go through writeString with their own ids, so field ids 1 to 4 stay in
        // one-to-one order with the properties.
        ParcelWriter.writeString(parcel, 2, this.first);
        ParcelWriter.writeString(parcel, 3, this.second);
        ParcelWriter.writeString(parcel, 4, this.third);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
