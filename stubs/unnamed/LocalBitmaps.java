// Stand-in for a local bitmap decoder (RN library internals, flattened): decodes a file path or file:// URL.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class LocalBitmaps {
    public static Bitmap decode(Context context, String url, BitmapFactory.Options options) {
        String path = url.startsWith("file://") ? url.substring(7) : url;
        return BitmapFactory.decodeFile(path, options);
    }
}
