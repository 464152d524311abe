// Stand-in for react-native-screens' event target (RN library, not served): the view's dispatcher, context and id.
package unnamed;

public class EventTarget {
    public Object eventDispatcher;
    public Object reactContext;
    public int viewId;
}
