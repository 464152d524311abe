// Stand-in for library internals behind NodeConverter's other roles: FailureException.
package unnamed;

public class FailureException extends RuntimeException {
}
