// Stand-in for library internals: a listener of values.
package unnamed;

public interface ValueListener {
    void onValue(Object value);
}
