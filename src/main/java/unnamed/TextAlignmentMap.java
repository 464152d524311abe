/*
 * Builds switch lookup tables when the class loads: each Layout.Alignment ordinal maps to a case
 * number from 1 to 3. A constant missing at run time is skipped by catching NoSuchFieldError,
 * which leaves its slot 0.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignmentMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] alignments = new int[Layout.Alignment.values().length];
        try {
            alignments[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Layout.Alignment.ALIGN_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = alignments;
        int[] modes = new int[AlignmentMode.values().length];
        try {
            modes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[2] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
