/*
 * Lookup from ReadableType ordinals to switch case numbers: String maps to 1, Number to 2, and any
 * other type stays 0.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeMap {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] ordinals = new int[ReadableType.values().length];
        // Each store is guarded, so a constant absent at run time leaves its slot 0 instead of
        // failing class loading.
        try {
            ordinals[ReadableType.String.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReadableType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = ordinals;
    }
}
