// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): the binder callback that completes a task with the remote result
package unnamed;

import android.os.Binder;

public class RemoteCallback extends Binder {
  public final RemoteApiClient client;
  public final ResultTaskSource taskSource;
  public final int kind;

  public RemoteCallback(RemoteApiClient client, ResultTaskSource taskSource, int kind) {
    this.client = client;
    this.taskSource = taskSource;
    this.kind = kind;
  }
}
