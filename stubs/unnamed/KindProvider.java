// Stand-in for library internals behind NodeConverter's other roles: KindProvider.
package unnamed;

public interface KindProvider {
    int getKind();

    int getId();
}
