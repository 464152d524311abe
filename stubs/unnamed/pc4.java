// Stand-in for expo-calendar's missing-permission exception (not served; flattened name).
package unnamed;

public class pc4 extends RuntimeException {
    public pc4(String message, Throwable cause) {
        super(message, cause);
    }
}
