// Stand-in for a logging library's record writer: writes records with their message under KEY.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class KeyedWriter {
    public static final String KEY = "message";
    public final List<EventRecord> written = new ArrayList<>();

    public void write(EventRecord record, String text) {
        written.add(record);
    }
}
