// Stand-in for react-native-screens' Screen view (RN library, not served): its id, event dispatcher and transition flags.
package unnamed;

import com.facebook.react.uimanager.events.EventDispatcher;

public class ScreenNode {
    public int id = -1;
    public int surfaceId = -1;
    /** The dispatcher of the surface the screen is mounted in; null while it is not mounted. */
    public EventDispatcher reactEventDispatcher;
    public boolean transitionPending;
    public boolean transitionActive;

    public int getId() {
        return id;
    }

    public EventDispatcher getReactEventDispatcher() {
        return reactEventDispatcher;
    }

    /** Called once a pending transition of the screen ended; nothing here waits on it. */
    public static void onTransitionFinished(ScreenNode screen) {
    }
}
