// Stand-in for a logging library's event record: named values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventRecord {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
