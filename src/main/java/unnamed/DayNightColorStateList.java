/*
 * Immutable pair of day and night ColorStateList values, with equality, hashing and text output
 * based on both fields.
 */
package unnamed;

import android.content.res.ColorStateList;

public final class DayNightColorStateList {
    public final ColorStateList day;
    public final ColorStateList night;

    public DayNightColorStateList(ColorStateList day, ColorStateList night) {
        this.day = day;
        this.night = night;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayNightColorStateList)) return false;
        DayNightColorStateList defs = (DayNightColorStateList) other;
        // Both fields are dereferenced here and in hashCode, so a null day or night throws
        // NullPointerException.
        return day.equals(defs.day) && night.equals(defs.night);
    }

    @Override
    public final int hashCode() {
        // For example, a day hash of 2 and a night hash of 5 give 5 + 2 * 31 = 67.
        return night.hashCode() + (day.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DayNightColorStateList(day=" + day + ", night=" + night + ")";
    }
}
