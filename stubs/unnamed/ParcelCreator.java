// Stand-in for Play services' merged SafeParcelable creator (flattened): kind picks the class it reads
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Object header: magic in the low half, then the length of the fields that follow.
        in.readInt();
        int length = in.readInt();
        int end = in.dataPosition() + length;
        boolean flag = false;
        StringPairParcelable pair = kind == 2 ? new StringPairParcelable() : null;
        while (in.dataPosition() < end) {
            // Field header: size in the high half (0xFFFF: size follows), id in the low half.
            int header = in.readInt();
            int id = header & 0xFFFF;
            int size = header >>> 16;
            if (size == 0xFFFF) {
                size = in.readInt();
            }
            int fieldEnd = in.dataPosition() + size;
            if (kind == 1 && id == 1) {
                flag = in.readInt() != 0;
            } else if (kind == 2 && id == 2) {
                pair.firstName = in.readString();
            } else if (kind == 2 && id == 3) {
                pair.secondName = in.readString();
            }
            in.setDataPosition(fieldEnd);
        }
        in.setDataPosition(end);
        if (kind == 1) {
            return new BooleanParcelable(flag);
        }
        if (kind == 2) {
            return pair;
        }
        throw new IllegalStateException("no parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) {
            return new BooleanParcelable[size];
        }
        if (kind == 2) {
            return new StringPairParcelable[size];
        }
        return new Object[size];
    }
}
