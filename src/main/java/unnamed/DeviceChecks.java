/*
 * Static argument and index checks that build readable messages through lenientFormat, plus checks
 * of build properties that identify a chip family and a device maker.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class DeviceChecks {
    public static final void checkArgument(String message, boolean condition) {
        if (!condition) {
            Failures.throwIllegalState(message);
        }
    }

    /**
     * Picks the message for a position that failed a bounds check: a negative position first, then
     * a negative size (logged, giving null), otherwise too large; for example (7, 5, "end index")
     * yields "end index (7) must not be greater than size (5)".
     */
    public static final String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return DeviceFeatures.lenientFormat("%s (%s) must not be negative", str, i);
        }
        if (i2 < 0) {
            AppLogger.warn(StringFormatter.prefixWith(i2, "negative size: "));
            return null;
        }
        return DeviceFeatures.lenientFormat("%s (%s) must not be greater than size (%s)", str, i, i2);
    }

    public static final boolean isUnisocDevice() {
        // True on API 31 or later when the SoC maker matches a fixed name, or when the lower-cased
        // hardware name starts with "ums", or when the maker or brand matches a second fixed name
        // and the hardware starts with "sp".
        return (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) || StringUtils.startsWith(Build.HARDWARE.toLowerCase(Locale.ROOT), "ums", false) || (isManufacturerOrBrand("Itel") && StringUtils.startsWith(Build.HARDWARE.toLowerCase(Locale.ROOT), "sp", false));
    }

    public static final void checkIndex(int i, int i2) {
        String lenientFormat;
        // Valid indexes run from 0 to size minus one; checkIndex(5, 5) throws with "index (5) must
        // be less than size (5)".
        if (i < 0 || i >= i2) {
            if (i < 0) {
                lenientFormat = DeviceFeatures.lenientFormat("%s (%s) must not be negative", "index", i);
            } else if (i2 < 0) {
                AppLogger.warn(StringFormatter.prefixWith(i2, "negative size: "));
                return;
            } else {
                lenientFormat = DeviceFeatures.lenientFormat("%s (%s) must be less than size (%s)", "index", i, i2);
            }
            throw new IndexOutOfBoundsException(lenientFormat);
        }
    }

    public static final boolean isManufacturerOrBrand(String str) {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        // The comparison ignores case, and a match on either MANUFACTURER or BRAND is enough.
        if (!manufacturer.equalsIgnoreCase(str)) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase(str)) {
                return false;
            }
        }
        return true;
    }

    public static final void checkPositionIndexes(int i, int i2, int i3) {
        IndexOutOfBoundsException indexOutOfBoundsException;
        // Accepts 0 <= start <= end <= size; start is checked first, then end, and only when both
        // lie in range is the order blamed: (3, 2, 5) gives "end index (2) must not be less than
        // start index (3)".
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                indexOutOfBoundsException = new IndexOutOfBoundsException(badPositionIndex(i, i3, "start index"));
            } else if (i2 < 0 || i2 > i3) {
                indexOutOfBoundsException = new IndexOutOfBoundsException(badPositionIndex(i2, i3, "end index"));
            } else {
                indexOutOfBoundsException = new IndexOutOfBoundsException(DeviceFeatures.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
            }
            throw indexOutOfBoundsException;
        }
    }
}
