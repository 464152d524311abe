/*
 * Binder proxy handle that passes its binder, string and int unchanged to BaseBinderProxy and adds
 * no behavior of its own.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceClient extends BaseBinderProxy implements BinderHandle {
    public BinderServiceClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
