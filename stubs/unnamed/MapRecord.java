// Stand-in for an Expo record built from a map (expo-modules-core, not served).
package unnamed;

import java.util.Map;

public class MapRecord {
    public final Map values;

    public MapRecord(Map values) {
        this.values = values;
    }
}
