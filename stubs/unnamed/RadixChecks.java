// Stand-in for kotlin-stdlib's radix check (CharsKt.checkRadix, flattened name).
package unnamed;

import kotlin.text.CharsKt;

public final class RadixChecks {
    private RadixChecks() {}

    /** The radix, when it lies in 2..36; otherwise IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
