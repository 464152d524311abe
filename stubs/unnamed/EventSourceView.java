// Stand-in for react-native-screens' view that emits toolbar item events.
package unnamed;

public class EventSourceView {
    public ScreenEventEmitter eventEmitter;

    public ScreenEventEmitter getEventEmitter$react_native_screens_release() {
        return eventEmitter;
    }
}
