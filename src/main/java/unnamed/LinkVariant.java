/*
 * An immutable value holding a link pattern with its color, underline flag, background color, font
 * family and optional pill style. It has field-by-field equals, a hashCode built with multiplier
 * 0x1F and a toString that lists every field.
 */
package unnamed;

public final class LinkVariant {
    public final String pattern;
    public final int color;
    public final boolean underline;
    public final int backgroundColor;
    public final String fontFamily;
    public final PillStyle pill;

    public LinkVariant(String str, int i, boolean z, int i2, String str2, PillStyle pillStyle) {
        this.pattern = str;
        this.color = i;
        this.underline = z;
        this.backgroundColor = i2;
        this.fontFamily = str2;
        this.pill = pillStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof LinkVariant) {
            LinkVariant linkVariantEntry = (LinkVariant)obj;
            // pattern and fontFamily are compared with equals, so a null in either field throws
            // here. pill, the only field that hashCode treats as nullable, is compared through
            // EqualityUtils.areEqual.
            if (this.pattern.equals(linkVariantEntry.pattern) && this.color == linkVariantEntry.color && this.underline == linkVariantEntry.underline && this.backgroundColor == linkVariantEntry.backgroundColor && this.fontFamily.equals(linkVariantEntry.fontFamily) && EqualityUtils.areEqual(this.pill, linkVariantEntry.pill)) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the pattern hash times 0x1F and passes the running result through the mix
        // helpers for color, underline, backgroundColor and fontFamily, each with 0x1F. It then
        // adds pill's hash, or 0 when pill is null. A null pattern throws here.
        int result = this.pattern.hashCode() * 0x1F;
        result = ClassBinder.mixBoolean(HashMixer.mixInt(this.color, result, 0x1F), 0x1F, this.underline);
        result = HashHelper.mixString(HashMixer.mixInt(this.backgroundColor, result, 0x1F), 0x1F, this.fontFamily);
        PillStyle pillStyle = this.pill;
        return result + (pillStyle == null ? 0 : pillStyle.hashCode());
    }

    @Override
    public final String toString() {
        return "LinkVariantEntry(pattern=" + this.pattern + ", color=" + this.color + ", underline=" + this.underline + ", backgroundColor=" + this.backgroundColor + ", fontFamily=" + this.fontFamily + ", pill=" + this.pill + ")";
    }
}
