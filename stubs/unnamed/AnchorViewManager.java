// Stand-in for a view's anchor manager of react-native-enriched-markdown (RN library, not served).
package unnamed;

public class AnchorViewManager {
    public int updates;

    public void update() {
        updates++;
    }
}
