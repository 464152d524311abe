// Stand-in for a pending performance event (RN performance library internals, not served).
package unnamed;

import java.util.Map;

public class PendingEvent {
    public final int code;
    public final long time;
    public final Map values;
    public boolean cancelled;

    public PendingEvent(int code, long time, Map values) {
        this.code = code;
        this.time = time;
        this.values = values;
    }
}
