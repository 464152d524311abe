// Stand-in for Glide's ResourceEncoder
package unnamed;

import java.io.File;

/**
 * Unlike Glide's ResourceEncoder, whose strategy is an EncodeStrategy enum, getStrategy returns an
 * int.
 */
public interface ResourceFileEncoder {
  boolean encode(Object resource, File file, EncodeOptions options);
  int getStrategy(EncodeOptions options);
}
