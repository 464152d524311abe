// Stand-in for a library's close-guard interface (flattened name): open, close and warn when a resource was not closed.
package unnamed;

public interface ResourceGuard {
    void open(String closer);

    void close();

    void warnIfOpen();
}
