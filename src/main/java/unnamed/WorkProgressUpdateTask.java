/*
 * Holds the work database and progress DAO that progress updates use, with a prefixed logging tag
 * made by Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgressDao;

public final class WorkProgressUpdateTask {
  public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
  public final WorkDatabase database;
  public final WorkProgressDao progressDao;

  public WorkProgressUpdateTask(WorkDatabase database, WorkProgressDao progressDao) {
    this.database = database;
    this.progressDao = progressDao;
  }
}
