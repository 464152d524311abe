// Stand-in for library internals behind NodeConverter's other roles: ConditionChecker.
package unnamed;

public interface ConditionChecker {
    boolean isCompatible(java.util.ArrayList checkers, long value);
}
