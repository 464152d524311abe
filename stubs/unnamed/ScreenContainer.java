// Stands in for react-native-screens' ScreenContainer: the screen stack view and its event emitter.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ScreenContainer extends FrameLayout {
    public View screenStack;
    /** The screens dismissed but not yet removed. */
    public final java.util.List<Object> dismissedWrappers = new java.util.ArrayList<>();
    private EventEmitter eventEmitter;

    public ScreenContainer(Context context) {
        super(context);
        this.screenStack = this;
    }

    public EventEmitter getEventEmitter$react_native_screens_release() {
        return eventEmitter;
    }

    public void setEventEmitter(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }
}
