// Stand-in for CameraX (camera-core) internals: SetType, the listener that receives the selected features.
package unnamed;

import java.util.Set;

public interface SetType {
    void accept(Set features);
}
