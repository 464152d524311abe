// Stand-in for library file-level helpers (datastore's dataStoreFile, hot-updater's registry; flattened).
package unnamed;

import android.content.Context;
import java.io.File;

public final class AppSupport {
    public static final HotUpdaterRegistry hotUpdaterRegistry = new HotUpdaterRegistry();

    public static File dataStoreFile(Context context, String name) {
        return new File(new File(context.getApplicationContext().getFilesDir(), "datastore"), name + ".preferences_pb");
    }
}
