// Stand-in for androidx.recyclerview's merged Parcelable creators (flattened): kind 9 reads a full-span item
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 9) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        // Same order as FullSpanItem.writeToParcel: position, gap direction, flag, then the gaps.
        FullSpanItem item = new FullSpanItem();
        item.position = in.readInt();
        item.gapDir = in.readInt();
        item.hasUnwantedGapAfter = in.readInt() == 1;
        int length = in.readInt();
        if (length > 0) {
            item.gapPerSpan = new int[length];
            in.readIntArray(item.gapPerSpan);
        }
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 9 ? new FullSpanItem[size] : new Object[size];
    }
}
