// Stand-in for CameraX recorder's muxer (flattened name): its metadata, tracks and the next track id.
package unnamed;

import java.util.ArrayList;

public class Encoder {
    public final ArrayList<MetadataEntry> metadata = new ArrayList<>();
    public final TrackRegistry trackRegistry = new TrackRegistry();
    public final ArrayList pendingTracks = new ArrayList();
    public int nextTrackId;

    public void addMetadata(MetadataEntry entry) {
        metadata.add(entry);
    }
}
