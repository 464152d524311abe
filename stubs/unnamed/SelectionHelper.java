// Stand-in for a selection helper of a list (library internals, flattened): the selected indices and change callbacks.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public class SelectionHelper {
    public boolean enabled = true;
    public Function0 itemsProvider;
    public Function0 onChanged;
    public Set selection = new LinkedHashSet();
    public int refreshes;

    public void setSelection(Set selection) {
        this.selection = selection;
    }

    public void refresh() {
        refreshes++;
    }
}
