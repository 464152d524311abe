// Stand-in for a library player under a flattened name (role read from its call site: u(value) applies a shared setting).
package unnamed;

public interface du0 {
    void u(Object value);
}
