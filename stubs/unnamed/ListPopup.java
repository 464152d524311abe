// Stand-in for appcompat's drop-down list view (flattened name): a ListView whose selection can be hidden.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class ListPopup extends ListView {
    public boolean listSelectionHidden;

    public ListPopup(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
