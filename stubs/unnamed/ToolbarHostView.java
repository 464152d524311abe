// Stand-in for react-native-screens' toolbar host view: its menu, icon cache and redraws.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ToolbarHostView {
    public Map iconCache = new LinkedHashMap();
    public boolean updatesSuspended;
    public int refreshes;
    private ToolbarMenu toolbarMenu = new ToolbarMenu(new java.util.ArrayList<>());

    public ToolbarMenu getToolbarMenu() {
        return toolbarMenu;
    }

    public void setToolbarMenu$react_native_screens_release(ToolbarMenu menu) {
        toolbarMenu = menu;
    }

    public void refreshMenu() {
        refreshes++;
    }
}
