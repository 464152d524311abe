// Stand-in for expo-calendar's date argument reader under a flattened name: a date given as epoch millis or as an ISO-8601 text.
package unnamed;

import expo.modules.kotlin.types.Either;

public final class EitherConverter {
    private EitherConverter() {
    }

    public static long toLong(Either date) {
        Object value = date.value;
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return java.time.Instant.parse(String.valueOf(value)).toEpochMilli();
    }
}
