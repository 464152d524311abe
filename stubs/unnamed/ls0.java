// Stand-in for a library lookup source under a flattened name (role read from its one call site: d(key) gives the value for a key).
package unnamed;

public interface ls0 {
    Object d(String key);
}
