// Stand-in for Gson's JsonSyntaxException (flattened name): malformed JSON met while reading.
package unnamed;

public class JsonSyntaxError extends RuntimeException {
    public JsonSyntaxError(Throwable cause) {
        super(cause);
    }
}
