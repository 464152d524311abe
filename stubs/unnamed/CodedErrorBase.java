// Stand-in for an outside library's coded error base (flattened): keeps the code and message its default instances pass up.
package unnamed;

public class CodedErrorBase {
    public final Integer code;
    public final String message;

    public CodedErrorBase(Integer code, String message) {
        this.code = code;
        this.message = message;
    }
}
