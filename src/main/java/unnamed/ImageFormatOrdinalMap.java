/*
 * Maps each ImageFormat ordinal to a switch case number: JPG to 1, PNG to 2, and any other
 * constant to 0. Each try block lets a constant that is missing at run time be skipped.
 */
package unnamed;

import expo.modules.clipboard.ImageFormat;

public abstract class ImageFormatOrdinalMap {
    public static final int[] $SwitchMap$expo$modules$clipboard$ImageFormat;

    static {
        int[] ordinals = new int[ImageFormat.values().length];
        try {
            ordinals[ImageFormat.JPG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[ImageFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$expo$modules$clipboard$ImageFormat = ordinals;
    }
}
