// Stand-in for AppCompat internals (flattened): CascadingMenuPopup, its handler and its showing menus.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class h21 {
    public final Handler l0 = new Handler(Looper.getMainLooper());
    public final ArrayList n0 = new ArrayList();
}
