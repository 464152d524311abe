// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase (wraps a platform database)
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseConnection {
  public final SQLiteDatabase database;

  public DatabaseConnection(SQLiteDatabase database) {
    this.database = database;
  }
}
