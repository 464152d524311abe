/*
 * Shared byte and charset constants, a null check that reports through IndexErrorReporter, and a
 * long-to-int hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Bytes {
  public static final byte[] EMPTY_BYTES;
  public static final Charset UTF_8;

  static {
    Charset.forName("US-ASCII");
    UTF_8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    byte[] bArr = new byte[0];
    EMPTY_BYTES = bArr;
    ByteBuffer.wrap(bArr);
    // The empty reader must accept a limit of 0; if it refuses, class setup fails with
    // IllegalArgumentException.
    ByteArrayReader reader = new ByteArrayReader(EMPTY_BYTES, 0, 0, false);
    try {
      reader.setLimit(0);
    } catch (InvalidDataException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static void checkNotNull(Object obj, String str) {
    if (obj == null) {
      IndexErrorReporter.reportNull(str);
    }
  }

  public static int hashLong(long j) {
    // Folds the high 32 bits into the low 32 with XOR, the same result as Long.hashCode.
    return (int) (j ^ (j >>> 32));
  }
}
