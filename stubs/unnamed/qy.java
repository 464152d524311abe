// Stand-in for expo-calendar's cursor row reader (expo-* npm module, not served; flattened name): each call reads the next row, null at the end.
package unnamed;

import android.database.Cursor;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class qy implements Function0<Object> {
    private final Cursor cursor;
    public final int kind;

    public qy(Cursor cursor, int kind) {
        this.cursor = cursor;
        this.kind = kind;
    }

    /** The next row as a map of column name to value, or null once the cursor is exhausted. */
    @Override
    public Object invoke() {
        if (cursor == null || !cursor.moveToNext()) {
            return null;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            row.put(cursor.getColumnName(i), cursor.isNull(i) ? null : cursor.getString(i));
        }
        return row;
    }
}
