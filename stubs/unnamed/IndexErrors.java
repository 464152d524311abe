// Stand-in for a collections library's index failure helper (flattened): throws for an index out of range.
package unnamed;

public final class IndexErrors {
    private IndexErrors() {}

    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
