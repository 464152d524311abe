/*
 * Mutable, parcelable holder for a badge's display state: size, colours, offsets, paddings,
 * insets, text, count limits, locale and visibility. Boxed fields use null when unset, while the
 * three int count limits start at -2 in the no-arg constructor. writeToParcel emits the fields in
 * a fixed order of ints, strings and serialized objects, and the reading side must take them back
 * in exactly that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeStateSnapshot implements Parcelable {
    /**
     * Reading side of the parcel; it has to read fields in the same order writeToParcel writes
     * them.
     */
    public static final Creator<BadgeStateSnapshot> CREATOR = new IndexedParcelCreator(6);
    public int alpha;
    public int badgeHeight;
    public Integer badgeRadius;
    public int badgeWidth;
    public Integer backgroundColor;
    public Integer badgeCenterX;
    public Integer badgeCenterY;
    public Integer badgeGravityX;
    public Integer badgeGravityY;
    public Integer badgeTextColor;
    public Integer borderColor;
    public Integer borderWidth;
    public Integer horizontalOffset;
    public Integer verticalOffset;
    public Integer paddingStart;
    public Integer paddingEnd;
    public Integer paddingTop;
    public Integer verticalInset;
    public Integer paddingBottom;
    public Integer horizontalInset;
    public int maxCharacterCount;
    public int maxNumberDigits;
    public Integer number;
    public int maxBadgeCount;
    public int resourceId;
    public Locale locale;
    public CharSequence text;
    public CharSequence longText;
    public Boolean autoVisible;
    public Boolean isVisible;
    public String contentDescription;

    /**
     * Defaults are fully opaque alpha (255), the three count limits at -2 and visible; every other
     * field starts at null or zero.
     */
    public BadgeStateSnapshot() {
        this.alpha = 255;
        this.maxCharacterCount = -2;
        this.maxNumberDigits = -2;
        this.maxBadgeCount = -2;
        this.isVisible = Boolean.TRUE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resourceId);
        dest.writeSerializable(this.number);
        dest.writeSerializable(this.backgroundColor);
        dest.writeSerializable(this.badgeTextColor);
        dest.writeSerializable(this.borderColor);
        dest.writeSerializable(this.borderWidth);
        dest.writeSerializable(this.horizontalOffset);
        dest.writeSerializable(this.verticalOffset);
        dest.writeInt(this.alpha);
        dest.writeString(this.contentDescription);
        dest.writeInt(this.maxCharacterCount);
        dest.writeInt(this.maxNumberDigits);
        dest.writeInt(this.maxBadgeCount);
        // Text is flattened to a String, so any spans or styling are not carried; a null text
        // stays null.
        dest.writeString(this.text != null ? this.text.toString() : null);
        dest.writeString(this.longText != null ? this.longText.toString() : null);
        dest.writeInt(this.badgeWidth);
        dest.writeInt(this.badgeHeight);
        dest.writeSerializable(this.badgeCenterX);
        dest.writeSerializable(this.badgeCenterY);
        dest.writeSerializable(this.badgeGravityX);
        dest.writeSerializable(this.badgeGravityY);
        dest.writeSerializable(this.paddingStart);
        dest.writeSerializable(this.paddingEnd);
        dest.writeSerializable(this.paddingTop);
        dest.writeSerializable(this.verticalInset);
        dest.writeSerializable(this.paddingBottom);
        dest.writeSerializable(this.horizontalInset);
        dest.writeSerializable(this.isVisible);
        dest.writeSerializable(this.locale);
        dest.writeSerializable(this.autoVisible);
        dest.writeSerializable(this.badgeRadius);
    }

    /**
     * Leaves every field at its Java default, unlike the no-arg constructor: alpha 0, all limits 0
     * and isVisible null.
     */
    public BadgeStateSnapshot(int i) {}
}
