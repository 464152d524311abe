// Stand-in for a collections library's iterator failure helper (flattened): an exhausted iterator's failure.
package unnamed;

import java.util.NoSuchElementException;

public final class IteratorErrors {
    private IteratorErrors() {}

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
