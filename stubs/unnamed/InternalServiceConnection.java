// Stand-in for Play services' internal service connection marker (connections bound as given)
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public class InternalServiceConnection implements android.content.ServiceConnection {
  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {}

  @Override
  public void onServiceDisconnected(ComponentName name) {}
}
