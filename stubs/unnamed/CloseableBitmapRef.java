// Stand-in for Fresco's CloseableReference (closed quietly)
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class CloseableBitmapRef implements Closeable {
  @Override
  public void close() {}

  public static void closeSafely(CloseableBitmapRef ref) {
    if (ref != null) ref.close();
  }
}
