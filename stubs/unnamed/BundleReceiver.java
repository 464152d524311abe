// Stand-in for Play services Tasks' success listener taking a Bundle (flattened name): called with a task's result.
package unnamed;

import android.os.Bundle;

public interface BundleReceiver {
    void onSuccess(Bundle bundle);
}
