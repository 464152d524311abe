// Stand-in for expo-file-system's legacy download task (expo-* npm module, not served; flattened name): options a, call b, target file c, append d, promise e.
package unnamed;

import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import java.io.File;

public class t73 {
    public final DownloadOptionsLegacy a;
    public final xo7 b;
    public final File c;
    public final boolean d;
    public final h47 e;

    public t73(DownloadOptionsLegacy a, xo7 b, File c, boolean d, h47 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
