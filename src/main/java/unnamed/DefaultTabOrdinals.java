/*
 * Builds a table from DefaultTab ordinals to case numbers, PHOTOS to 1 and ALBUMS to 2, leaving
 * other slots 0; a NoSuchFieldError for a missing constant is swallowed and leaves its slot 0.
 */
package unnamed;

import expo.modules.imagepicker.DefaultTab;

public abstract class DefaultTabOrdinals {
    public static final int[] $SwitchMap$expo$modules$imagepicker$DefaultTab;

    static {
        int[] ordinals = new int[DefaultTab.values().length];
        try {
            ordinals[DefaultTab.PHOTOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DefaultTab.ALBUMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$imagepicker$DefaultTab = ordinals;
    }
}
