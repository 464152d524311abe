// Stand-in for a flattened library type: a one-argument callback.
package unnamed;

public interface r2 {
    Object invoke(Object value);
}
