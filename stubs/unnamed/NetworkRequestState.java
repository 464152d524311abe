// Stand-in for the hot-updater library's update request state (com.hotupdater, not served): its storage access, callbacks and active flag.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class NetworkRequestState {
    public final Object getter;
    public final Object setter;
    public final Object loadCallback;
    public final Object installer;
    public final Object errorHandler;
    public final AtomicBoolean active = new AtomicBoolean();
    /** Runs a task it is handed: a Function0 or a Runnable. */
    public final Function1<Object, Object> dispatcher = task -> {
        if (task instanceof Function0) {
            return ((Function0) task).invoke();
        }
        ((Runnable) task).run();
        return kotlin.Unit.INSTANCE;
    };
    public Function2<Object, Object, Object> handler;

    public NetworkRequestState(Object getter, Object setter, Object loadCallback, Object installer, Object errorHandler) {
        this.getter = getter;
        this.setter = setter;
        this.loadCallback = loadCallback;
        this.installer = installer;
        this.errorHandler = errorHandler;
        if (installer instanceof Function2) {
            handler = (Function2<Object, Object, Object>) installer;
        }
    }
}
