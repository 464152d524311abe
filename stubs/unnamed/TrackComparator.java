// Stand-in for CameraX recorder's track ordering (flattened name): tracks by id.
package unnamed;

import java.util.Comparator;

public class TrackComparator implements Comparator<Object> {
    public final int kind;

    public TrackComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((Track) first).id, ((Track) second).id);
    }
}
