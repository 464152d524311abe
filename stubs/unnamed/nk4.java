// Stand-in for the hot-updater RN library's malformed artifact response exception (not served; flattened name).
package unnamed;

public class nk4 extends RuntimeException {
    public nk4(String message, Throwable cause) {
        super(message, cause);
    }
}
