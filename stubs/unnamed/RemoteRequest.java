// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): a request sent over a binder
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteRequest implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {}
}
