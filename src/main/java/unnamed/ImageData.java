/*
 * Exposes an image's pixel buffer together with its width and height.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ImageData {
    ByteBuffer getBuffer2();

    int getHeight();

    int getWidth();
}
