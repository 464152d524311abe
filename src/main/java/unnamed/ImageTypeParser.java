/*
 * Contract built on Glide's image header types for reading an image's type, alpha and orientation,
 * each from either an InputStream or a ByteBuffer. Only the hasAlpha methods declare
 * ImageParseException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer);

    ImageHeaderParser.ImageType getType(InputStream inputStream);

    boolean hasAlpha(InputStream inputStream, ArrayPool arrayPool) throws ImageParseException;

    boolean hasAlpha(ByteBuffer byteBuffer, ArrayPool arrayPool) throws ImageParseException;

    int readOrientation(InputStream inputStream, ArrayPool arrayPool);

    int readOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool);
}
