/*
 * Four request levels, each holding a value from 1 for FULL_FETCH up to 4 for BITMAP_MEMORY_CACHE,
 * in declaration order.
 */
package unnamed;

public enum RequestLevel {
    FULL_FETCH(1),
    DISK_CACHE(2),
    ENCODED_MEMORY_CACHE(3),
    BITMAP_MEMORY_CACHE(4);

    public final int value;

    RequestLevel(int i) {
        this.value = i;
    }
}
