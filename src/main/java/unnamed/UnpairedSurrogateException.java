/*
 * IllegalArgumentException for an unpaired surrogate, with a message joined from the index and
 * size by Helpers.join.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(Helpers.join("Unpaired surrogate at index ", index, size, ""));
    }
}
