// Stand-in for a performance phase (RN performance library internals, not served): its name and duration.
package unnamed;

public class EventPhase {
    public final String name;
    public final Long duration;

    public EventPhase(String name, Long duration) {
        this.name = name;
        this.duration = duration;
    }
}
