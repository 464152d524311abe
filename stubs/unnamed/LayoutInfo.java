// Stand-in for androidx.window's window layout info (flattened name): the display features of a window.
package unnamed;

import java.util.List;

public class LayoutInfo {
    public final List displayFeatures;

    public LayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
