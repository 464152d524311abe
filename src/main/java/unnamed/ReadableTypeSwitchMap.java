/*
 * Lookup table for switching on React Native's ReadableType, indexed by a constant's ordinal. It
 * gives 1 for Number, 2 for String and 0 for every other type.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeSwitchMap {
    // Maps ReadableType ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] caseNumbers = new int[ReadableType.values().length];
        try {
            // A missing constant leaves its entry at 0 instead of failing class initialization.
            caseNumbers[ReadableType.Number.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseNumbers[ReadableType.String.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$facebook$react$bridge$ReadableType = caseNumbers;
    }
}
