// Stand-in for an outside library's coded value base (flattened): keeps the code and the text its subclasses pass up.
package unnamed;

public class BaseCode {
    public final Integer code;
    public final String text;

    public BaseCode(Integer code, String text) {
        this.code = code;
        this.text = text;
    }
}
