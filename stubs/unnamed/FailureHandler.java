// Stand-in for library internals (a failure callback): FailureHandler.
package unnamed;

public interface FailureHandler {
    default Object onError(java.lang.Throwable p0) { return null; }
    Object handle(FailureException failure);
}
