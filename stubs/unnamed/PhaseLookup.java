// Stand-in for a lookup of a performance phase by code (RN performance library internals, not served).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PhaseLookup {
    public final Map<Object, EventPhase> phases = new HashMap<>();

    public Object invoke(Object code) {
        return phases.get(code);
    }
}
