// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper: a platform open helper
// handing out wrapped databases
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ManagedOpenHelper extends SQLiteOpenHelper {
  public ManagedOpenHelper(Context context, String name, CodecContext callback) {
    super(context, name, null, callback != null ? callback.version : 1);
  }

  /**
   * Creation and upgrades do nothing here, while the real helper passes them on to its callback.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {}

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  public DatabaseConnection getDatabase(boolean writable) {
    return new DatabaseConnection(writable ? getWritableDatabase() : getReadableDatabase());
  }
}
