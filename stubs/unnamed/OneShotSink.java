// Stand-in for library internals: a sink that records what it is given.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OneShotSink implements ResultSink {
    public final List<Object> received = new ArrayList<>();

    @Override
    public void deliver(String path, boolean failed) {
        received.add(path);
    }

    @Override
    public void accept(Object value) {
        received.add(value);
    }
}
