// Stand-in for a library player under a flattened name (role read from its call site: u(value) applies a setting).
package unnamed;

public interface bd {
    void u(Object value);
}
