// Stand-in for an image header parser's end-of-data exception (Glide internals)
package unnamed;

import java.io.IOException;

public class ImageReadException extends IOException {
  public ImageReadException() {
    super("Unexpectedly reached end of a file");
  }
}
