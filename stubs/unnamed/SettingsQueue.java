// Stand-in for expo-camera internals: the callbacks waiting for a settings update, under a lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SettingsQueue {
    public final Object lock = new Object();
    public final List<Object> callbacks = new ArrayList<>();
}
