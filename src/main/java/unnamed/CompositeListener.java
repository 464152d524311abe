/*
 * Fans each codec event out to a list of listeners; the constructor seeds that list with one
 * context-bound listener built from the given config.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements CodecListener {
    public final ArrayList delegates = new ArrayList();

    public CompositeListener(Context context, ListenerConfig config) {
        this.delegates.add(new ContextCodecListener(context, config));
    }

    @Override
    public final void handle(CodecContext context) {
        // Delegates run in insertion order on the caller's thread, and a listener that throws
        // stops the ones after it.
        for (CodecListener listener : (ArrayList<CodecListener>) this.delegates) {
            listener.handle(context);
        }
    }
}
