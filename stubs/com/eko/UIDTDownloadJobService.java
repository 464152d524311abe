// Stand-in for react-native-background-downloader's user-initiated download job service (RN
// library, not served): a JobService that releases its resources when its jobs end
package com.eko;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class UIDTDownloadJobService extends JobService {
  @Override
  public boolean onStartJob(JobParameters params) {
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return false;
  }

  /** Releases what the running downloads held. */
  public void releaseResources() {}
}
