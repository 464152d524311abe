// Stand-in for Gson's MalformedJsonException (flattened): JSON text that does not parse.
package unnamed;

import java.io.IOException;

public class JsonFormatException extends IOException {
}
