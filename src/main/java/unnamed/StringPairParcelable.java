/*
 * A parcelable that holds two strings and is created through ParcelCreator kind 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelCreator(2);
    public String firstName;
    public String secondName;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 2 and 3 are written between the two header calls, and finishHeader receives the
        // position that beginHeader returned.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.firstName);
        ParcelWriter.writeString(parcel, 3, this.secondName);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
