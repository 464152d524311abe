// Stand-in for a library's declaration builder (flattened name): collects named entries, each with its type descriptors.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeclarationBuilder {
    /** The put entries, in order: each the name followed by its descriptors. */
    public final List<List<Object>> putEntries = new ArrayList<>();
    /** The added entries, in order: each the name followed by its descriptors. */
    public final List<List<Object>> addedEntries = new ArrayList<>();

    public void putEntry(String name, Object... descriptors) {
        putEntries.add(entry(name, descriptors));
    }

    public void addEntry(String name, Object... descriptors) {
        addedEntries.add(entry(name, descriptors));
    }

    private static List<Object> entry(String name, Object[] descriptors) {
        List<Object> entry = new ArrayList<>();
        entry.add(name);
        entry.addAll(Arrays.asList(descriptors));
        return entry;
    }
}
