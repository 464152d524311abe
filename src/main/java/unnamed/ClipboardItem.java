/*
 * Declares one clipboard entry's data, description, content and thumbnail URIs, and a clear
 * operation.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipboardItem {
    void clear();

    Object getData();

    ClipDescription getDescription();

    Uri getThumbnailUri();

    Uri getUri();
}
