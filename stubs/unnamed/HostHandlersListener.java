// Stand-in for expo-modules-core's React host listener (not served): the Expo host handlers it forwards to.
package unnamed;

import java.util.List;

public class HostHandlersListener {
    public final List handlers;

    public HostHandlersListener(List handlers) {
        this.handlers = handlers;
    }
}
