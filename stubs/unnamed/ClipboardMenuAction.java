// Stand-in for a React Native text-input library's menu action: kind 0 copies, kind 1 copies as a document.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardMenuAction implements Function0<Object> {
    public final ClipboardTextHost host;
    public final ClipboardManager manager;
    public final int kind;
    public CharSequence text = "";

    public ClipboardMenuAction(ClipboardTextHost host, ClipboardManager manager, int kind) {
        this.host = host;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        manager.setPrimaryClip(ClipData.newPlainText(kind == 0 ? "text" : "document", text));
        return Unit.INSTANCE;
    }
}
