// Stand-in for expo-contacts' missing-permission exception (not served; flattened name).
package unnamed;

public class jd4 extends RuntimeException {
    public jd4(String message, Throwable cause) {
        super(message, cause);
    }
}
