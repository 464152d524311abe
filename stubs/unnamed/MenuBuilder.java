// Stand-in for a React Native text-input library's context-menu builder: items in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class MenuBuilder {
    public final List<Object[]> items = new ArrayList<>();

    public void addItem(MenuAction action, String label, Function0 onClick) {
        items.add(new Object[] {action, label, onClick});
    }
}
