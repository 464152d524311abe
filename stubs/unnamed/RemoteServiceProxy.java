// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): the proxy of a remote service
package unnamed;

import android.os.IBinder;

public class RemoteServiceProxy extends BinderProxy {
  public RemoteServiceProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}
