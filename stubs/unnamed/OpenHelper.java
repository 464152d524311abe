// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper
package unnamed;

public interface OpenHelper {
  DatabaseConnection getWritableDatabase();
  void close();
  void setWriteAheadLoggingEnabled(boolean enabled);
}
