// Stand-in for a cursor row reader: the current row as a column-name map
package unnamed;

import android.database.Cursor;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CursorParser {
  private CursorParser() {}

  public static Map<String, String> parse(Cursor cursor) {
    Map<String, String> row = new LinkedHashMap<>();
    for (int i = 0; i < cursor.getColumnCount(); i++) {
      row.put(cursor.getColumnName(i), cursor.isNull(i) ? null : cursor.getString(i));
    }
    return row;
  }
}
