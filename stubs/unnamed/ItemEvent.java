// Stand-in for react-native-screens' toolbar item event.
package unnamed;

import com.facebook.react.uimanager.events.Event;

public class ItemEvent extends Event {
    public final ItemEventKind kind;
    public final String itemId;

    public ItemEvent(int surfaceId, int viewTag, ItemEventKind kind, String itemId) {
        super(surfaceId, viewTag);
        this.kind = kind;
        this.itemId = itemId;
    }
}
