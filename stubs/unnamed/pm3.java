// Stand-in for expo-modules-core's view event (not served; flattened name): h dispatches one event to its listener.
package unnamed;

import kotlin.jvm.functions.Function1;

public class pm3 implements z2a {
    private final Function1 listener;

    public pm3(Function1 listener) {
        this.listener = listener;
    }

    public void h(Object event) {
        listener.invoke(event);
    }
}
