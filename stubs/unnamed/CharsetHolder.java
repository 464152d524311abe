// Stand-in for kotlin.text.Charsets under a flattened name.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    private CharsetHolder() {
    }

    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
