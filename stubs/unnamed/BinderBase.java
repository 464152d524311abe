// Stand-in for Play services' base binder proxy (flattened name): keeps the remote binder, its interface descriptor and a code.
package unnamed;

import android.os.IBinder;

public class BinderBase {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public BinderBase(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }
}
