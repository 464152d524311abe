// Stand-in for Play services' parcel helpers (zac): a parcelable with a presence flag, a binder
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
  private ParcelHelper() {}

  public static void writeParcelable(Parcel parcel, Object value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      ((Parcelable) value).writeToParcel(parcel, 0);
    }
  }

  public static void writeBinder(Parcel parcel, Object binder) {
    parcel.writeStrongBinder(binder instanceof IInterface ? ((IInterface) binder).asBinder() : (IBinder) binder);
  }
}
