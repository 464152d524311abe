// Stand-in for a media track's snapshot (flattened): the track's fields and its current playback values.
package unnamed;

public class TrackSnapshot {
    public final long id;
    public final long start;
    public final long duration;
    public final boolean enabled;
    public final float volume;
    public final long position;
    public final long currentTime;
    public final boolean playing;
    public final float speed;
    public final float pitch;
    public final boolean loop;
    public final Object tag;

    public TrackSnapshot(long id, long start, long duration, boolean enabled, float volume, long position, long currentTime, boolean playing, float speed, float pitch, boolean loop, Object tag) {
        this.id = id;
        this.start = start;
        this.duration = duration;
        this.enabled = enabled;
        this.volume = volume;
        this.position = position;
        this.currentTime = currentTime;
        this.playing = playing;
        this.speed = speed;
        this.pitch = pitch;
        this.loop = loop;
        this.tag = tag;
    }
}
