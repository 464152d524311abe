// Stand-in for androidx.savedstate's owner internals (flattened): its registry saves into a Bundle.
package unnamed;

import android.os.Bundle;

public class SavedStateHolder {
    public static class Registry {
        public void saveTo(Bundle outState) {
        }
    }

    public final Registry registry = new Registry();
}
