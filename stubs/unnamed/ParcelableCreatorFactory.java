// Stand-in for a merged Parcelable.Creator (kind picks the parcelable it reads; none here)
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreatorFactory implements Parcelable.Creator {
  public final int kind;

  public ParcelableCreatorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel source) {
    return null;
  }

  @Override
  public Object[] newArray(int size) {
    return new Object[size];
  }
}
