// Stand-in for the hot-updater RN library's artifact request config (not served; flattened name): URL a, headers b, timeout c in ms, response listener d, shared client e.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

public class f44 {
    public static final yh6 e = new yh6();

    public final String a;
    public final Map b;
    public final long c;
    public final Function2 d;

    public f44(String a, Map b, long c, Function2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
