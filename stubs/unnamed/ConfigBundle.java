// Stand-in for CameraX's camera config (flattened): option values by key, read with a default.
package unnamed;

import java.util.HashMap;

public class ConfigBundle {
    public static final String OPTION_PRIMARY_FLAG = "primaryFlag";
    public static final String OPTION_SECONDARY_FLAG = "secondaryFlag";

    public final HashMap<Object, Object> options = new HashMap<>();
    public boolean resolved;

    /** Marks the options as settled; they are read after this. */
    public void resolve() {
        resolved = true;
    }

    /** The value set for option, or fallback when it is not set. */
    public Object retrieveOption(Object option, Object fallback) {
        return options.containsKey(option) ? options.get(option) : fallback;
    }
}
