// Stand-in for Material date picker's forward-from-a-point validator (flattened): days at or after the point are
// valid.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike Material's DateValidatorPointForward, this stub defines no equals or hashCode, so
 * validators with equal points compare unequal.
 */
public final class DateValidatorFrom implements DateValidator {
    public static final Parcelable.Creator<DateValidatorFrom> CREATOR = new Parcelable.Creator<DateValidatorFrom>() {
        @Override
        public DateValidatorFrom createFromParcel(Parcel source) {
            return new DateValidatorFrom(source.readLong());
        }

        @Override
        public DateValidatorFrom[] newArray(int size) {
            return new DateValidatorFrom[size];
        }
    };

    public final long point;

    public DateValidatorFrom(long point) {
        this.point = point;
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }
}
