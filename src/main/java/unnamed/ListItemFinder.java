/*
 * Finds the first line that starts with a prefix and turns the rest of that line into a list of
 * comma-separated items, each trimmed and non-empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ListItemFinder {
    public static ArrayList findSplitItems(String prefix, ArrayList lines) {
        String line = null;
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            if (StringChecks.startsWith(candidate, prefix, false)) {
                line = candidate;
                break;
            }
        }
        String arguments;
        Iterable<String> split;
        if (line == null) {
            // No matching line gives null. A matching line with no usable items gives an empty
            // list, so callers can tell the two cases apart.
            return null;
        }
        arguments = StringUtils2.removePrefix(line, prefix);

        split = (Iterable<String>) StringUtils2.split(arguments, new char[]{','});

        ArrayList trimmed = new ArrayList(ArrayHelper.collectionSizeOrDefault(split, 10));
        for (String item : split) {
            trimmed.add(StringUtils2.trim(item).toString());
        }

        // Trimming can leave empty strings, for example from ", ," or a trailing comma, and they
        // are dropped here.
        ArrayList filtered = new ArrayList();
        for (Object o : (Iterable) trimmed) {
            if (((String) o).length() > 0) {
                filtered.add(o);
            }
        }

        return filtered;
    }

}
