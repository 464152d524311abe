/*
 * Parcelable that holds a float array, a count and an enabled flag. writeToParcel writes them as
 * numbered fields 1 to 3 inside one outer object header. Parcels are created through CREATOR, an
 * IndexedCreator built with 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayParcelable extends ParcelableBase {
    public static final Parcelable.Creator<FloatArrayParcelable> CREATOR = new IndexedCreator(11);
    public final float[] floatValues;
    public final int count;
    public final boolean enabled;

    public FloatArrayParcelable(float[] floatValues, int count, boolean enabled) {
        this.floatValues = floatValues;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is kept so the outer header can be closed after all fields are
        // written.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        float[] floatValues = this.floatValues;
        // A null array writes no field 1 at all, rather than an empty one.
        if (floatValues != null) {
            int sizePos = ParcelWriter.beginObjectHeader(dest, 1);
            dest.writeFloatArray(floatValues);
            ParcelWriter.finishObjectHeader(dest, sizePos);
        }
        // Fields 2 and 3 are each a header followed by one int; enabled is stored as 1 or 0.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(count);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(enabled ? 1 : 0);
        // Must come last, after every field, because it closes the header opened at start.
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
