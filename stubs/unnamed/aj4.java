// Stand-in for protobuf-lite internals in DataStore (flattened): Internal, with its UTF-8 charset.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class aj4 {
    public static final Charset a = StandardCharsets.UTF_8;
}
