// Stand-in for a file URI helper (library internals, flattened).
package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;

public final class UriHelper {
    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
