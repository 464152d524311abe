// Stand-in for kotlin stdlib internals: CollectionAdds (adds every element of an iterable, as CollectionsKt.addAll).
package unnamed;

import java.util.Collection;

public class CollectionAdds {
    public static void addAll(Collection target, Iterable elements) {
        for (Object element : elements) {
            target.add(element);
        }
    }
}
