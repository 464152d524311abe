// Stand-in for a library's clearable marker (flattened internals).
package unnamed;

public interface Clearable {
    /** Whether the entry goes on clear; a clearable that does not say keeps it. */
    default boolean shouldClear(ClearRequest request, ClearScope scope) {
        return false;
    }
}
