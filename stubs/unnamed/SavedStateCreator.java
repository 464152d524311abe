// Stand-in for a UI library's shared saved-state Parcelable.Creator (flattened): the variant given to the constructor picks the state class it reads.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BundleSavedState> {
    private final int variant;

    public SavedStateCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public BundleSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (variant != 4) {
            throw new IllegalStateException("unknown saved-state variant " + variant);
        }
        return new BundleSavedState(parcel, classLoader);
    }

    @Override
    public BundleSavedState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public BundleSavedState[] newArray(int size) {
        return new BundleSavedState[size];
    }
}
