// Stand-in for a cursor row iterator of library internals (flattened name): each row becomes a map of column name to value.
package unnamed;

import android.database.Cursor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class CursorIterator implements Iterator<Map<String, Object>> {
    public final Cursor cursor;
    public final int kind;

    public CursorIterator(Cursor cursor, int kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return cursor.getPosition() + 1 < cursor.getCount();
    }

    /** The next row: each column's string value, or null where the column is null. */
    @Override
    public Map<String, Object> next() {
        if (!cursor.moveToNext()) {
            throw new NoSuchElementException();
        }
        Map<String, Object> row = new LinkedHashMap<>();
        String[] columns = cursor.getColumnNames();
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], cursor.isNull(i) ? null : cursor.getString(i));
        }
        return row;
    }
}
