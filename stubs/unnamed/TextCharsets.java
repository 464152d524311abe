// Stand-in for a charset constant holder (flattened internals): the default is UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
