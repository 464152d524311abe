// Stand-in for Kotlin's stream reading (kotlin-stdlib ByteStreamsKt, flattened).
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

public final class StreamUtils {
    public static byte[] readBytes(InputStream input) throws IOException {
        return ByteStreamsKt.readBytes(input);
    }
}
