/*
 * Parcelable record of a position, a gap direction, an unwanted-gap flag and per-span gaps.
 * writeToParcel writes the three scalars and then the gap array, and reading must follow the same
 * order. CREATOR comes from ParcelableCreators(9).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new ParcelableCreators(9);
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;
    public int position;
    public int gapDir;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDir + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        // Parcel has no plain boolean write here, so the flag travels as an int, 1 or 0.
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] gaps = this.gapPerSpan;
        // Both a null and an empty array are written as a single 0 count, so a reader cannot tell
        // them apart. A two-element array writes 2 followed by the array.
        if (gaps != null && gaps.length > 0) {
            parcel.writeInt(gaps.length);
            parcel.writeIntArray(this.gapPerSpan);
        } else {
            parcel.writeInt(0);
        }
    }
}
