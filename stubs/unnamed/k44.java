// Stand-in for the hot-updater RN library's HTTP status exception (not served; flattened name).
package unnamed;

public class k44 extends RuntimeException {
    public final int code;

    public k44(int code, String message, Throwable cause) {
        super("HTTP " + code + (message != null && !message.isEmpty() ? " " + message : ""), cause);
        this.code = code;
    }
}
