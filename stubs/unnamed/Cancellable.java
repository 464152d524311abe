// Stand-in for library internals behind NodeConverter's other roles: Cancellable.
package unnamed;

public interface Cancellable {
    void cancel();
}
