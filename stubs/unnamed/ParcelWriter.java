// Stand-in for Play services' SafeParcelWriter as inlined code calls it (header magic passed in;
// plain and field-id writes)
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
  /** Class-init markers of the writers. */
  public static int initMarker;
  public static int marker;

  private ParcelWriter() {}

  /** Writes the header with [magic] and a length slot; returns where the object starts. */
  public static int beginObjectHeader(Parcel out, int magic) {
    out.writeInt(0xFFFF0000 | magic);
    out.writeInt(0);
    return out.dataPosition();
  }

  public static void finishObjectHeader(Parcel out, int start) {
    int end = out.dataPosition();
    out.setDataPosition(start - 4);
    out.writeInt(end - start);
    out.setDataPosition(end);
  }

  private static int beginField(Parcel out, int id) {
    out.writeInt(0xFFFF0000 | id);
    out.writeInt(0);
    return out.dataPosition();
  }

  public static void writeParcelable(Parcel out, Object value) {
    ParcelHelper.writeParcelable(out, value);
  }

  public static void writeBinder(Parcel out, Object binder) {
    ParcelHelper.writeBinder(out, binder);
  }

  public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
    if (value == null) return;
    int start = beginField(out, id);
    value.writeToParcel(out, flags);
    finishObjectHeader(out, start);
  }

  public static void writeString(Parcel out, int id, String value) {
    if (value == null) return;
    int start = beginField(out, id);
    out.writeString(value);
    finishObjectHeader(out, start);
  }

  public static void writeStringArray(Parcel out, int id, String[] values) {
    if (values == null) return;
    int start = beginField(out, id);
    out.writeStringArray(values);
    finishObjectHeader(out, start);
  }

  public static void writeTypedArray(Parcel out, int id, Parcelable[] values, int flags) {
    if (values == null) return;
    int start = beginField(out, id);
    out.writeTypedArray(values, flags);
    finishObjectHeader(out, start);
  }

  /** Writes a field header: the size in the high half and the field id in the low half. */
  public static void writeHeader(Parcel out, int id, int size) {
    out.writeInt((size << 16) | id);
  }

  public static int beginHeader(Parcel out, int magic) {
    return beginObjectHeader(out, magic);
  }

  public static void endHeader(Parcel out, int start) {
    finishObjectHeader(out, start);
  }

  /** Short name of beginObjectHeader as inlined callers call it. */
  public static int n(Parcel out, int magic) {
    return beginObjectHeader(out, magic);
  }

  /** Short name of finishObjectHeader as inlined callers call it. */
  public static void o(Parcel out, int start) {
    finishObjectHeader(out, start);
  }

  /** Writes field [id] as the list's size followed by each element; a null list is left out. */
  public static void l(Parcel out, int id, java.util.List values) {
    if (values == null) return;
    int start = beginField(out, id);
    out.writeInt(values.size());
    for (Object value : values) {
      out.writeValue(value);
    }
    finishObjectHeader(out, start);
  }

  public static void finishHeader(Parcel out, int start) {
    finishObjectHeader(out, start);
  }
}
