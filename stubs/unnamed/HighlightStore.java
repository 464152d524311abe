// Stand-in for a rich-text input library's highlight list (flattened name).
package unnamed;

import java.util.ArrayList;

public class HighlightStore {
    public final ArrayList items = new ArrayList();
}
