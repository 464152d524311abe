// Stand-in for Firebase's per-app preferences holder (firebase-common, flattened): a context and the name that scopes its storage.
package unnamed;

import android.content.Context;

public class ScopedPreferences {
    public final Context context;
    public final String name;

    public ScopedPreferences(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
