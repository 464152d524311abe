package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the database and progress DAO; TAG is built once at class load.
 */
public final class WorkProgressUpdateTask {
  public static final String TAG = Logger4.tagFor("WorkProgressUpdater");
  public final WorkDatabase database;
  public final ProgressDao progressDao;

  public WorkProgressUpdateTask(WorkDatabase database, ProgressDao progressDao) {
    this.database = database;
    this.progressDao = progressDao;
  }
}
