// Stand-in for an RN event emitter (upload events; react-native-screens' emitter fields)
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import java.util.Map;

public class EventEmitter {
  public Object dispatcher;
  public Object reactContext;
  public int viewId;

  public void emit(String eventName, WritableMap params) {}

  public void emit(String eventName, Object value) {}

  /** The map's entries as string values of a writable map. */
  public static WritableMap toWritableMap(Map map) {
    WritableMap out = Arguments.createMap();
    for (Object o : map.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      out.putString(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
    }
    return out;
  }
}
