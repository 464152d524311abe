// Stand-in for Material's shared Parcelable creator (flattened): one creator class that builds the parcelable of its kind; kind 6 is the badge state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Any kind but 6 throws here, while Material's own badge state creator has no kind and
        // always reads a badge state.
        if (kind != 6) {
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
        // Reads the fields in the order BadgeStateSnapshot.writeToParcel writes them.
        BadgeStateSnapshot state = new BadgeStateSnapshot(0);
        state.resourceId = in.readInt();
        state.number = (Integer) in.readSerializable();
        state.backgroundColor = (Integer) in.readSerializable();
        state.badgeTextColor = (Integer) in.readSerializable();
        state.borderColor = (Integer) in.readSerializable();
        state.borderWidth = (Integer) in.readSerializable();
        state.horizontalOffset = (Integer) in.readSerializable();
        state.verticalOffset = (Integer) in.readSerializable();
        state.alpha = in.readInt();
        state.contentDescription = in.readString();
        state.maxCharacterCount = in.readInt();
        state.maxNumberDigits = in.readInt();
        state.maxBadgeCount = in.readInt();
        state.text = in.readString();
        state.longText = in.readString();
        state.badgeWidth = in.readInt();
        state.badgeHeight = in.readInt();
        state.badgeCenterX = (Integer) in.readSerializable();
        state.badgeCenterY = (Integer) in.readSerializable();
        state.badgeGravityX = (Integer) in.readSerializable();
        state.badgeGravityY = (Integer) in.readSerializable();
        state.paddingStart = (Integer) in.readSerializable();
        state.paddingEnd = (Integer) in.readSerializable();
        state.paddingTop = (Integer) in.readSerializable();
        state.verticalInset = (Integer) in.readSerializable();
        state.paddingBottom = (Integer) in.readSerializable();
        state.horizontalInset = (Integer) in.readSerializable();
        state.isVisible = (Boolean) in.readSerializable();
        state.locale = (Locale) in.readSerializable();
        state.autoVisible = (Boolean) in.readSerializable();
        state.badgeRadius = (Integer) in.readSerializable();
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 6) {
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
        return new BadgeStateSnapshot[size];
    }
}
