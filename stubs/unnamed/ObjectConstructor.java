// Stand-in for Gson's ObjectConstructor (com.google.gson.internal, flattened): makes an instance.
package unnamed;

public interface ObjectConstructor<T> {
    T construct();
}
