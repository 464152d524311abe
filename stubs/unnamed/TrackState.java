// Stand-in for a media track's remembered state (flattened): where it was and whether it played.
package unnamed;

public class TrackState {
    public final long start;
    public final long end;
    public final boolean enabled;
    public long position;
    public boolean active;
    public long offset;

    public TrackState(long start, long end, boolean enabled) {
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.position = start;
    }
}
