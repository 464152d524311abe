// Stand-in for expo-modules-core's promise as the minified modules call it (not served; flattened name): resolve, reject, and a(boolean).
package unnamed;

public interface h47 {
    void resolve(Object value);

    void reject(String code, String message, Throwable cause);

    default void a(boolean value) {
        resolve(value);
    }
}
