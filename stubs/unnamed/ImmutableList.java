// Stand-in for a library's enum helper (flattened name): the ordinal of a job state numbered from 1.
package unnamed;

public final class ImmutableList {
    private ImmutableList() {}

    /** State 1 (idle) is ordinal 0, 2 (queued) 1, 3 (running) 2, 4 (running with a request pending) 3. */
    public static int ordinal(int state) {
        return state - 1;
    }
}
