// Stand-in for a library callback under a flattened name (role read from its one call site: o() is called once when the operation ends).
package unnamed;

public interface p11 {
    void o();
}
