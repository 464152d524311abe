/*
 * Parcelable record of seven strings, written by writeToParcel inside an object header and read
 * back through CREATOR from ParcelableCreatorFactory(0).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringRecordParcelable extends ParcelableBase {
  public static final Parcelable.Creator<StringRecordParcelable> CREATOR =
      new ParcelableCreatorFactory(0);
  @Override
  public final void writeToParcel(Parcel out, int i) {
    // beginObjectHeader returns a position that finishObjectHeader takes once all fields are
    // written.
    int iN = ParcelWriter.beginObjectHeader(out, 20293);
    // Field ids 1 to 7 map to part1 to part7; changing an id or the order alters the parcel layout
    // that readers expect.
    ParcelWriter.writeString(out, 1, this.part1);
    ParcelWriter.writeString(out, 2, this.part2);
    ParcelWriter.writeString(out, 3, this.part3);
    ParcelWriter.writeString(out, 4, this.part4);
    ParcelWriter.writeString(out, 5, this.part5);
    ParcelWriter.writeString(out, 6, this.part6);
    ParcelWriter.writeString(out, 7, this.part7);
    ParcelWriter.finishObjectHeader(out, iN);
  }

  public StringRecordParcelable(String part1, String part2, String part3, String part4, String part5, String part6, String part7) {
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.part5 = part5;
    this.part6 = part6;
    this.part7 = part7;
  }

  public final String part1;
  public final String part2;
  public final String part3;
  public final String part4;
  public final String part5;
  public final String part6;
  public final String part7;
}
