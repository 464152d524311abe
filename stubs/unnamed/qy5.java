// Stand-in for Fresco internals (flattened): a listener of image pipeline events whose methods take one value or none.
package unnamed;

public interface qy5 {
    void a(Object value);

    void b(Object value);

    void c(Object value);

    void f();
}
