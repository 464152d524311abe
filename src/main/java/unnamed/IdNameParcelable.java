/*
 * Parcelable record of an int id and a String name, with its CREATOR made by
 * ParcelableCreatorFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdNameParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IdNameParcelable> CREATOR = new ParcelableCreatorFactory(1);

    public final int id;
    public final String name;

    public IdNameParcelable(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Writes id as field 1 and name as field 2 inside a header. endHeader must receive the
     * position that beginHeader returned, so the two calls must stay around all field writes.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int startPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.endHeader(parcel, startPosition);
    }
}
