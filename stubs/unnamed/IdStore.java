// Stand-in for an install-id store (library internals, flattened): reads the id kept in the app's preferences.
package unnamed;

import android.content.Context;

public class IdStore {
    public static final Object lock = new Object();
    public final Context context;

    public IdStore(Context context) {
        this.context = context;
    }

    public String readId() {
        return context.getSharedPreferences("install_id", Context.MODE_PRIVATE).getString("id", null);
    }
}
