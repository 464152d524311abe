// Stand-in for a cursor helper (flattened name): the value of a column of the current row, by the column's type.
package unnamed;

import android.database.Cursor;

public final class CursorUtils {
    private CursorUtils() {}

    public static Object readColumn(Cursor cursor, int index) {
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return Long.valueOf(cursor.getLong(index));
            case Cursor.FIELD_TYPE_FLOAT:
                return Double.valueOf(cursor.getDouble(index));
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(index);
            case Cursor.FIELD_TYPE_BLOB:
                return cursor.getBlob(index);
            default:
                return null;
        }
    }
}
