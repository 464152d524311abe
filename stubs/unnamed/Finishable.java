// Stand-in for library internals behind NodeConverter's other roles: Finishable.
package unnamed;

public interface Finishable {
    void finish();
}
