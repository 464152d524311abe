// Stand-in for a coded exception base of a library (flattened internals): a code and a message.
package unnamed;

public class CodedExceptionBase extends RuntimeException {
    public final Integer code;

    public CodedExceptionBase(Integer code, String message) {
        super(message);
        this.code = code;
    }
}
