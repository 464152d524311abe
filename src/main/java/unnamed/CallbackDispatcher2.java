/*
 * Invokes each factory in the shared Callbacks.registered list, in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements CallbackHost {
    @Override
    public final void runAll() {
        for (Factory factory : (ArrayList<Factory>) Callbacks.registered) {
            factory.invoke();
        }
    }
}
