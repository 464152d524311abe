// Stand-in for expo-calendar's cursor helpers (flattened name): a column of the current row read by its name.
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CursorColumns {
    private CursorColumns() {}

    /** The column's int value; 0 when the column is missing or null. */
    public static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    /** The column's text; null when the column is missing or null. */
    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** The comma-separated ints of the column, each passed through mapper; empty when the column is missing or null. */
    public static List getList(Cursor cursor, String column, Function1 mapper) {
        List result = new ArrayList();
        String text = getString(cursor, column);
        if (text == null) return result;
        for (String part : text.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) result.add(mapper.invoke(Integer.valueOf(trimmed)));
        }
        return result;
    }
}
