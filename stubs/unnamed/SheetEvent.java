// Stand-in for react-native-screens' sheet event (RN library, not served): an event of a surface and view.
package unnamed;

import com.facebook.react.uimanager.events.Event;

public class SheetEvent extends Event {
    public final int kind;

    public SheetEvent(int surfaceId, int viewId, int kind) {
        super(surfaceId, viewId);
        this.kind = kind;
    }
}
