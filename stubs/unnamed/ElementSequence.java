// Stand-in for a sequence of elements (kotlin-stdlib/library internals, flattened).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ElementSequence implements Iterable<Object> {
    public final List<Object> elements = new ArrayList<>();

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }
}
