/*
 * A client for the module install service. It supplies the interface descriptor and the start
 * action used to bind, and turns the returned binder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends com.google.android.gms.common.internal.a {
    @Override
    public final int h() {
        return 17895000;
    }

    public ModuleInstallClient(Context context, Looper looper, int i, ProcessingQueue processingQueue, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, int i2) {
        super(context, looper, i, processingQueue, connectionCallbacks, connectionFailedListener, i2);
    }

    @Override
    public final IInterface m(IBinder iBinder) {
        // A null binder gives null. If the binder's local interface already has the proxy type,
        // that object is returned; otherwise a new ModuleInstallServiceProxy is built over the
        // binder.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) queryLocalInterface;
        }
        return new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final boolean t() {
        return true;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final ApiFeature[] o() {
        // Declares no API features.
        return FileUtils.EMPTY_FEATURES;
    }
}
