// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): the auth manager service interface
package unnamed;

import android.os.IInterface;

public interface AuthManagerService extends IInterface {}
