// Stand-in for expo-clipboard's module under a flattened name: its context, the system clipboard and the first
// item of the current clip.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.facebook.react.bridge.ReactApplicationContext;

public class b81 {
    private final ReactApplicationContext context;

    public b81(ReactApplicationContext context) {
        this.context = context;
    }

    /** The first item of the clipboard's current clip, or null when there is none. */
    public static ClipData.Item a(b81 module, ClipboardManager clipboard) {
        ClipData clip = clipboard.getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0);
    }

    public ClipboardManager b() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            throw new IllegalStateException("Clipboard service is not available");
        }
        return clipboard;
    }

    public ReactApplicationContext c() {
        return context;
    }
}
