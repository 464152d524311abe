// Stand-in for a lifecycle owner entry (androidx lifecycle internals, flattened).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleEntry implements LifecycleOwner {
}
