// Stand-in for a camera status listener entry (CameraX pipe internals, flattened): its event sink.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CameraListenerEntry {
    public static class Sink {
        public final List<Object> sent = new ArrayList<>();

        public void send(Object event) {
            sent.add(event);
        }
    }

    public final Sink sink = new Sink();
}
