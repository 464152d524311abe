// Stand-in for ML Kit's parcelled barcode (flattened): its raw value and format.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeParcel implements Parcelable {
    public final String rawValue;
    public final int format;

    public BarcodeParcel(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new Parcelable.Creator<BarcodeParcel>() {
        @Override
        public BarcodeParcel createFromParcel(Parcel in) {
            return new BarcodeParcel(in.readString(), in.readInt());
        }

        @Override
        public BarcodeParcel[] newArray(int size) {
            return new BarcodeParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the raw value and format, unlike ML Kit's parcelled barcode, which carries more
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rawValue);
        dest.writeInt(format);
    }
}
