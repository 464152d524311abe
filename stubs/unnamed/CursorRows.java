// Stand-in for a library's cursor row reader (flattened name): the current row as a map of column to value.
package unnamed;

import android.database.Cursor;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CursorRows {
    private CursorRows() {
    }

    /** The row the cursor is on: each column's value as a string, or null where the column is missing or null. */
    public static Map readRow(Cursor cursor, String[] columns) {
        LinkedHashMap row = new LinkedHashMap();
        for (String column : columns) {
            int index = cursor.getColumnIndex(column);
            row.put(column, index < 0 || cursor.isNull(index) ? null : cursor.getString(index));
        }
        return row;
    }
}
