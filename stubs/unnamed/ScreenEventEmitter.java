// Stand-in for react-native-screens' event emitter: its dispatcher, context and view tag.
package unnamed;

public class ScreenEventEmitter {
    public Object dispatcher;
    public Object reactContext;
    public int viewTag;
}
