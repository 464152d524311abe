// Stand-in for expo-calendar's calendar row mapper (expo-* npm module, not served; flattened name): the current row as a calendar record.
package unnamed;

import android.database.Cursor;
import java.util.LinkedHashMap;
import java.util.Map;

public final class m6c {
    private m6c() {
    }

    /** The cursor's current row as a map of column name to value. */
    public static Object c(Cursor cursor) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            row.put(cursor.getColumnName(i), cursor.isNull(i) ? null : cursor.getString(i));
        }
        return row;
    }
}
