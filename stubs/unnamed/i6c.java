// Stand-in for expo-calendar's event row mapper (expo-* npm module, not served; flattened name): the current row as an event record.
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;

public final class i6c {
    private i6c() {
    }

    /** The cursor's current row as a map of column name to value. */
    public static Object a(Cursor cursor, ContentResolver resolver) {
        return m6c.c(cursor);
    }
}
