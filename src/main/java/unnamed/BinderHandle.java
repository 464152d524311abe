/*
 * Binder holder that passes binder, descriptor and code to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle extends BinderBase {

    public BinderHandle(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
