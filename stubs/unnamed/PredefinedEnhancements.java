// Stand-in for kotlin-reflect's predefined enhancement signatures (Java type-enhancement internals), keyed by
// "internal class name.method descriptor".
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PredefinedEnhancements {
    public static final Map signatures = new HashMap();

    private PredefinedEnhancements() {}
}
