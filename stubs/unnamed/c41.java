// Stand-in for kotlin.text.Charsets (flattened): UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c41 {
    public static final Charset a = StandardCharsets.UTF_8;
}
