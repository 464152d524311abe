package unnamed;

import kotlin.jvm.functions.Function0;

/** The wall clock of the server updates, in milliseconds since the epoch. */
public final class ClockSource implements Function0<Long> {
    public static final ClockSource INSTANCE = new ClockSource();

    private ClockSource() {
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
