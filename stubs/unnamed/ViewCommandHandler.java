// Stand-in for React Native's view-command receiver (UIManager internals, flattened name).
package unnamed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

public interface ViewCommandHandler {
    void dispatch(int tag, ReadableMap args, Callback callback, int commandId);
}
