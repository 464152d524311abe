// Stand-in for Play services' SafeParcelableSerializer (flattened): a parcelable from its bytes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSerializer {
    private ParcelableSerializer() {
    }

    public static Object deserialize(Parcelable.Creator<?> creator, byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
