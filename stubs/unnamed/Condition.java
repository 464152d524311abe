// Stand-in for library internals behind NodeConverter's other roles: Condition.
package unnamed;

public interface Condition {
    default boolean isMet(long p0) { return false; }
}
