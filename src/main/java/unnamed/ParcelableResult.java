/*
 * Holds an int and two nested parcelables and writes them to an Android Parcel as fields numbered
 * 1 to 3 inside one framed object. Reading back goes through the CREATOR built with index 28.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableResult> CREATOR = new IndexedCreator(28);

  public final int x;

  public final PayloadParcel payload;

  public final MetadataParcel metadata;

  public ParcelableResult(int x, PayloadParcel payload, MetadataParcel metadata) {
    this.x = x;
    this.payload = payload;
    this.metadata = metadata;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The value returned here is passed to finishObject at the end, which closes the object opened
    // here.
    int header = ParcelWriter.beginObject(out, 20293);
    // Field 1 is declared with size 4, matching the single int written next.
    ParcelWriter.writeHeader(out, 1, 4);
    out.writeInt(this.x);
    ParcelWriter.writeParcelable(out, 2, this.payload, flags);
    ParcelWriter.writeParcelable(out, 3, this.metadata, flags);
    ParcelWriter.finishObject(out, header);
  }
}
