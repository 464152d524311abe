/*
 * Builds HttpBody objects for OkHttp media types from byte arrays or strings. create checks the
 * offset and count against the array before wrapping it. fromString picks the charset from the
 * media type, or appends a UTF-8 charset when none is declared. The two default helpers resolve
 * defaulted arguments from bit masks and always pass the whole array length as the count.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.internal.Util;

public final class RequestBodyFactoryKt {
    public static HttpBody create(MediaType contentType, byte[] content, int offset, int byteCount) {
        long length = content.length;
        long start = offset;
        long count = byteCount;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        // The check is done in long so that adding values cannot overflow int. A negative offset
        // or count makes the OR negative, and an offset past the end fails too. A count larger
        // than the remaining bytes also throws: with length 10, offset 4 and count 7, 10 - 4 = 6 <
        // 7.
        if ((start | count) < 0L || start > length || length - start < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // HttpBody takes the count before the offset, the reverse of this method's parameter
        // order.
        return new HttpBody(contentType, content, byteCount, offset);
    }

    public static HttpBody fromString(String text, MediaType contentType) {
        Charset charset = Charsets.UTF_8;
        // A null media type keeps UTF-8 and is passed on as null.
        if (contentType != null) {
            Pattern pattern = ContentType.PATTERN;
            Charset declared = contentType.charset(null);
            // When no charset is declared, "; charset=utf-8" is appended and the type is parsed
            // again. If that parse fails, the body becomes untyped but the text is still encoded
            // as UTF-8.
            if (declared == null) {
                String withCharset = contentType + "; charset=utf-8";
                try {
                    contentType = MediaType.get(withCharset);
                } catch (IllegalArgumentException e) {
                    contentType = null;
                }
            } else {
                charset = declared;
            }
        }
        byte[] bytes = text.getBytes(charset);
        return create(contentType, bytes, 0, bytes.length);
    }

    public static HttpBody createDefault(RequestBodyFactoryKt factory, MediaType contentType, byte[] content, int offset, int mask) {
        // Bit 4 of the mask resets the offset to 0, and the count passed on is always the full
        // array length.
        int start = (mask & 4) != 0 ? 0 : offset;
        int length = content.length;
        // Throws NullPointerException if the factory is null.
        factory.getClass();
        return create(contentType, content, start, length);
    }

    public static HttpBody fromBytesDefault(RequestBodyFactoryKt factory, byte[] content, MediaType contentType, int offset, int mask) {
        // Bit 1 drops the media type and bit 2 resets the offset to 0.
        MediaType type = (mask & 1) != 0 ? null : contentType;
        int start = (mask & 2) != 0 ? 0 : offset;
        int length = content.length;
        factory.getClass();
        return create(type, content, start, length);
    }
}
