// Stand-in for Kotlin's Charsets (kotlin-stdlib, flattened; same-package Kotlin files see it too): the charsets used, UTF-8 by default.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
    public static final Charset DEFAULT = UTF_8;
}
