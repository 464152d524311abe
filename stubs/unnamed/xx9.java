// Stand-in for okhttp's duration check under a flattened name: a timeout in milliseconds that fits an int.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class xx9 {
    private xx9() {
    }

    public static int b(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }
}
