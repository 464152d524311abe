// Stand-in for the Play Install Referrer client internals (com.android.installreferrer; its release build hides these members): its connection state and service
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public class ReferrerClient {
  public int clientState;
  public Object context;
  public Object serviceConnection;
  public Object service;

  /** The referrer details, read from the service. */
  public static class ReferrerDetails {
    public final Object bundle;

    public ReferrerDetails(Bundle bundle) {
      this.bundle = bundle;
    }
  }

  public ReferrerDetails getInstallReferrer() throws RemoteException {
    if (service == null) throw new RemoteException("Service not connected");
    return new ReferrerDetails(new Bundle());
  }
}
