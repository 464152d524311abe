// Stand-in for Fresco internals (flattened): the leak handler of closeable references.
package unnamed;

public interface t81 {
    void r(jm8 reference, Throwable stackTrace);
}
