// Stand-in for a library identity map (hot-updater internals): entries by key
package unnamed;

import java.util.LinkedHashMap;

public class EntryMap extends LinkedHashMap<Object, Object> {}
