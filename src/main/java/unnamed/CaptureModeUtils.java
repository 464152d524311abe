/*
 * Small static helpers: one appends a string to a path node as a KName, and the other turns
 * capture-mode bit flags into readable text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CaptureModeUtils {
    public static final PathNode appendPath(PathNode pathNode, String str) {
        return pathNode.append(KName.of(str));
    }

    /**
     * Bit 4 maps to IMAGE_CAPTURE, bit 1 to PREVIEW and bit 2 to VIDEO_CAPTURE, always listed in
     * that order; for example, flags 5 gives "IMAGE_CAPTURE|PREVIEW", and 0 or unknown bits alone
     * give "".
     */
    public static String captureFlagsToString(int flags) {
        ArrayList arrayList = new ArrayList();
        if ((flags & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((flags & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((flags & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        // The "|" separator is added only when another entry follows, so there is never a leading
        // or trailing bar.
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) "|");
            }
        }
        return sb.toString();
    }
}
