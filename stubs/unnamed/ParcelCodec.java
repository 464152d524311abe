// Stand-in for Play services' typed parcel read/write (a presence flag, then the value)
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
  private ParcelCodec() {}

  public static void writeTyped(Parcel parcel, Parcelable value) {
    ParcelHelper.writeParcelable(parcel, value);
  }

  public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }
}
