// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): a service client whose q() gives the connected service
package unnamed;

import android.os.IInterface;

public class RemoteServiceClient {
  public IInterface service;

  public IInterface q() {
    return service;
  }
}
