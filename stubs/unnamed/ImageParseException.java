// Stand-in for Glide's header parsing failure (flattened): an image header that could not be read.
package unnamed;

import java.io.IOException;

public class ImageParseException extends IOException {
}
