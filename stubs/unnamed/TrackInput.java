// Stand-in for a media track's input description (a player library's track list entry, flattened).
package unnamed;

public class TrackInput {
    public long id;
    public long start;
    public long end;
    public long duration;
    public boolean enabled;
    public float volume = 1f;
    public float speed = 1f;
    public float pitch = 1f;
    public boolean loop;
    public Object tag;
}
