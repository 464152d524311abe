// Stand-in for the Play Install Referrer client internals (com.android.installreferrer; its release build hides these members): the service connection
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ReferrerServiceConnection implements ServiceConnection {
  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {}

  @Override
  public void onServiceDisconnected(ComponentName name) {}
}
