// Stand-in for Glance's app-widget manager state store (glance-appwidget internals, flattened): one data store per process.
package unnamed;

import android.content.Context;

public class GlanceStateStore {
    public interface DataStoreDelegate {
        Object getValue(Object property, Context context);
    }

    public static final Object lock = new Object();
    public static PreferenceStore dataStore;
    public static DataStoreDelegate dataStoreDelegate;
    public final Context context;

    public GlanceStateStore(Context context) {
        this.context = context;
    }
}
