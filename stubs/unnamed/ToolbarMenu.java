// Stand-in for react-native-screens' toolbar menu: its items, each with an id and an icon.
package unnamed;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public class ToolbarMenu {
    public final List<Item> items;

    public ToolbarMenu(List<Item> items) {
        this.items = items;
    }

    /** The items with the icon set on the one with itemId; the same list when that item already has it. */
    public static List withIcon(List items, String itemId, Drawable icon) {
        List<Item> result = new ArrayList<>();
        boolean changed = false;
        for (Object o : items) {
            Item item = (Item) o;
            if (item.id.equals(itemId) && item.icon != icon) {
                item = new Item(item.id, icon);
                changed = true;
            }
            result.add(item);
        }
        return changed ? result : items;
    }

    public static ToolbarMenu withItems(ToolbarMenu menu, List items) {
        return new ToolbarMenu(items);
    }

    public static class Item {
        public final String id;
        public final Drawable icon;

        public Item(String id, Drawable icon) {
            this.id = id;
            this.icon = icon;
        }
    }
}
