// Stand-in for Play services' merged SafeParcelable creator (flattened, second set): kind picks the class it reads
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 11) {
            throw new IllegalStateException("no parcelable of kind " + kind);
        }
        // Object header: magic in the low half, then the length of the fields that follow.
        in.readInt();
        int length = in.readInt();
        int end = in.dataPosition() + length;
        float[] floatValues = null;
        int count = 0;
        boolean enabled = false;
        while (in.dataPosition() < end) {
            // Field header: size in the high half (0xFFFF: size follows), id in the low half.
            int header = in.readInt();
            int id = header & 0xFFFF;
            int size = header >>> 16;
            if (size == 0xFFFF) {
                size = in.readInt();
            }
            int fieldEnd = in.dataPosition() + size;
            if (id == 1) {
                floatValues = in.createFloatArray();
            } else if (id == 2) {
                count = in.readInt();
            } else if (id == 3) {
                enabled = in.readInt() != 0;
            }
            in.setDataPosition(fieldEnd);
        }
        in.setDataPosition(end);
        return new FloatArrayParcelable(floatValues, count, enabled);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 11 ? new FloatArrayParcelable[size] : new Object[size];
    }
}
