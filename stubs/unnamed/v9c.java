// Stand-in for expo-calendar's date reader (expo-* npm module, not served; flattened name): a date given as an ISO string or as epoch milliseconds.
package unnamed;

import expo.modules.kotlin.types.Either;

public final class v9c {
    private v9c() {
    }

    /** Epoch milliseconds of the value: a number as it is, a string parsed as an ISO-8601 instant. */
    public static long a(Either<String, Long> date) {
        Object value = date.value;
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return java.time.Instant.parse(String.valueOf(value)).toEpochMilli();
    }
}
