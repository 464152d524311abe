// Stand-in for AIDL's generated parcel helper (flattened): reads an object written with a presence flag.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** The object that follows a non-zero flag, read by creator; null after a zero flag. */
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
