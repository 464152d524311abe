// Stand-in for expo-modules-core's coded error (flattened): an error that carries a numeric code.
package unnamed;

public class CodedError extends Exception {
    public final int code;

    public CodedError(int code) {
        super("Error code " + code);
        this.code = code;
    }
}
