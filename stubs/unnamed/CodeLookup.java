// Stand-in for a code lookup of a library (flattened internals): the value registered for a code.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class CodeLookup {
    public static final ConcurrentHashMap<String, Object> codes = new ConcurrentHashMap<>();

    public static Object lookup(String code) {
        return codes.get(code);
    }
}
