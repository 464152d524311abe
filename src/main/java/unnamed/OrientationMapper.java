package unnamed;

import expo.modules.screenorientation.enums.OrientationAttr;
import expo.modules.screenorientation.enums.OrientationLock;

import java.util.NoSuchElementException;

public final class OrientationMapper {
    /**
     * Turns a platform orientation attribute value into an OrientationLock.
     */
    public static OrientationLock fromAttrValue(int i) {
        OrientationAttr.Companion.getClass();
        OrientationAttr attr;
        try {
            // Takes the first OrientationAttr whose value equals i. A value with no match is
            // reported as an InvalidOrientationException that carries i in its message.
            OrientationAttr[] values = OrientationAttr.values();
            int length = values.length;
            int i2 = 0;
            while (true) {
                if (i2 < length) {
                    OrientationAttr orientationAttr = values[i2];
                    if (orientationAttr.getValue() == i) {
                        attr = orientationAttr;
                        break;
                    }
                    i2++;
                } else {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            }
        } catch (NoSuchElementException unused) {
            throw new InvalidOrientationException(TextUtil.surround(i, "Platform orientation ", " is not a valid Android orientation attr"));
        }
        return attr.toOrientationLock$expo_screen_orientation_release();
    }

    /**
     * Checks whether a value names a usable OrientationLock.
     */
    public static boolean isValidLock(int i) {
        OrientationLock[] values = OrientationLock.values();
        int length = values.length;
        int i2 = 0;
        while (i2 < length) {
            OrientationLock orientationLock = values[i2];
            if (orientationLock.getValue() == i) {
                // A value that matches a lock is valid unless it equals the Other or Unknown
                // value. A value matching no lock is invalid.
                return i != OrientationLock.Other.getValue() && i != OrientationLock.Unknown.getValue();
            }
            i2++;
        }
        return false;
    }
}
