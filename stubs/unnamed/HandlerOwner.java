// Stand-in for library internals: the owner of a main-thread handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerOwner {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
