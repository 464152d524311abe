// Stand-in for CameraX recorder's muxer track (flattened name): id and format.
package unnamed;

public class Track {
    public final int id;
    public final TrackFormat format;

    public Track(int id, TrackFormat format) {
        this.id = id;
        this.format = format;
    }
}
