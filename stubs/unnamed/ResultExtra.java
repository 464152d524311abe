// Stand-in for a Play services/ML Kit safe-parcelable part of a result payload
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultExtra implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {}
}
