// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): the auth manager service proxy
package unnamed;

import android.os.IBinder;

public class AuthManagerServiceProxy extends BinderProxy implements AuthManagerService {
  public final int kind;

  public AuthManagerServiceProxy(IBinder remote, String descriptor, int kind) {
    super(remote, descriptor);
    this.kind = kind;
  }
}
