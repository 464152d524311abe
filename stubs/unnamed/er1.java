// Stand-in for expo-calendar's provider failure exception (not served; flattened name).
package unnamed;

public class er1 extends RuntimeException {
    public er1(String message, Throwable cause) {
        super(message, cause);
    }
}
