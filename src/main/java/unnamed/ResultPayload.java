/*
 * A parcelable result holding a header, URL, description, items, extras, tags and links. CREATOR
 * comes from ParcelableCreatorFactory(19), and writeToParcel writes each field under its own
 * numbered id inside a single object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultPayload extends ParcelableBase {

  public static final Parcelable.Creator<ResultPayload> CREATOR = new ParcelableCreatorFactory(19);
  public ResultHeader header;
  public String url;
  public String description;
  public ResultItem[] items;
  public ResultExtra[] extras;
  public String[] tags;
  public ResultLink[] links;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The returned position must be passed to finishObjectHeader after the last field, and the ids
    // 2 to 8 must match those the reader expects.
    int headerPosition = ParcelWriter.beginObjectHeader(out, 20293);
    ParcelWriter.writeParcelable(out, 2, header, flags);
    ParcelWriter.writeString(out, 3, url);
    ParcelWriter.writeString(out, 4, description);
    ParcelWriter.writeTypedArray(out, 5, items, flags);
    ParcelWriter.writeTypedArray(out, 6, extras, flags);
    ParcelWriter.writeStringArray(out, 7, tags);
    ParcelWriter.writeTypedArray(out, 8, links, flags);
    ParcelWriter.finishObjectHeader(out, headerPosition);
  }
}
