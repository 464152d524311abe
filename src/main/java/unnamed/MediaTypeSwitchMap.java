/*
 * Builds, once at class load, an int table indexed by MediaTypes ordinal, with VIDEOS set to 1 and
 * every other constant left at 0.
 */
package unnamed;

import expo.modules.imagepicker.MediaTypes;

// Maps MediaTypes ordinals to switch case numbers.
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$expo$modules$imagepicker$MediaTypes;

    static {
        int[] ordinals = new int[MediaTypes.values().length];
        try {
            // If VIDEOS is missing from the loaded enum, the catch leaves the table untouched.
            ordinals[MediaTypes.VIDEOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$imagepicker$MediaTypes = ordinals;
    }
}
