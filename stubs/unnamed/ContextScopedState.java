// Stand-in for React Native's per-context state holder (React Native is the host, not served, flattened): one instance per context, kept in a weak map.
package unnamed;

import com.facebook.react.bridge.ReactContext;
import java.util.WeakHashMap;

public class ContextScopedState {
    /** The state of each context, by context; entries go with their context. */
    public static final WeakHashMap<Object, Object> instances = new WeakHashMap<>();

    public final ReactContext context;

    public ContextScopedState(ReactContext context) {
        this.context = context;
    }
}
