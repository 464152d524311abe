/*
 * Loads a contact photo as a bitmap scaled down by a power-of-two sample size, and parses dotted
 * version strings. loadContactPhoto opens the URI twice. The first pass reads only the image
 * bounds, then the contacts provider is asked for its maximum display dimension, with 720 used
 * when it has none. The second pass decodes the image with the sample size chosen from these. Any
 * throwable, checked ones from close included, leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ContactImageUtils {
    public static Bitmap loadContactPhoto(ContentResolver resolver, Uri uri) throws FileNotFoundException, ImageDecodeException {
        try {
            // First pass only reads the image bounds
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // A sample size of 1 decodes at full resolution; it only grows by doubling below.
            int sampleSize = 1;
            boundsOptions.inJustDecodeBounds = true;
            InputStream boundsStream = resolver.openInputStream(uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                } catch (Throwable e) {
                    // Closes the stream with the decode failure attached, then rethrows that
                    // original failure.
                    ResourceClosing.closeFinally(boundsStream, e);
                    throw e;
                }
                boundsStream.close();
            }
            // The longer side of the source image decides the sampling.
            int maxSide = Math.max(boundsOptions.outWidth, boundsOptions.outHeight);

            // Largest photo dimension supported by the contacts provider, null when it can't be read
            Integer maxDimension;
            try {
                Cursor cursor = resolver.query(ContactsContract.DisplayPhoto.CONTENT_MAX_DIMENSIONS_URI,
                        new String[]{"display_max_dim"}, null, null, null);
                if (cursor == null) {
                    maxDimension = null;
                } else {
                    try {
                        // Starts as null, so a missing row, a missing column or a non-positive
                        // value all leave it null.
                        maxDimension = null;
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("display_max_dim");
                            if (columnIndex >= 0) {
                                int value = cursor.getInt(columnIndex);
                                if (value > 0) {
                                    maxDimension = value;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        ResourceClosing.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                }
            } catch (Throwable e) {
                // Any failure in the query or its close also falls back to null, and so to 720.
                maxDimension = null;
            }

            int limit = maxDimension != null ? maxDimension : 720;
            // Keeps the largest power of two for which maxSide / sampleSize stays at least limit,
            // using integer division. For example, maxSide 3000 and limit 720 give 1500 at 2 and
            // 750 at 4, then 375 at 8 stops, so sampleSize is 4. A zero or small maxSide leaves it
            // at 1.
            while (true) {
                int nextSampleSize = sampleSize * 2;
                if (maxSide / nextSampleSize < limit) {
                    break;
                }
                sampleSize = nextSampleSize;
            }

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            // The first stream was consumed and closed, so the URI is opened again for the real
            // decode.
            InputStream stream = resolver.openInputStream(uri);
            if (stream != null) {
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
                } catch (Throwable e) {
                    ResourceClosing.closeFinally(stream, e);
                    throw e;
                }
                stream.close();
                if (bitmap != null) {
                    return bitmap;
                }
            }
            // Reached when the second stream is null or the decoder returns null.
            throw new ImageDecodeException(TextJoiner.concat("Couldn't decode the contact image at '", uri,
                    "'. Make sure the URI points to a readable image file."), null);
        } catch (Throwable e) {
            // sneakyThrow throws the same object, so ImageDecodeException and
            // FileNotFoundException reach the caller as themselves.
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Returns null for null, blank or non-matching input. Major, minor and patch are all required,
     * so "1.2" gives null, while "1.2.3-beta" gives (1, 2, 3, "beta") and a missing suffix becomes
     * "". A number too large for int makes parseInt throw.
     */
    public static SemanticVersion parseVersion(final String version) {
        if (version != null && !StringUtils2.isBlank(version)) {
            final Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version);
            if (matcher.matches()) {
                final String group = matcher.group(1);
                if (group != null) {
                    final int int1 = Integer.parseInt(group);
                    final String group2 = matcher.group(2);
                    if (group2 != null) {
                        final int int2 = Integer.parseInt(group2);
                        final String group3 = matcher.group(3);
                        if (group3 != null) {
                            final int int3 = Integer.parseInt(group3);
                            return new SemanticVersion(int1, int2, int3, (matcher.group(4) != null) ? matcher.group(4) : "");
                        }
                    }
                }
            }
            return null;
        }
        return null;
    }

    // Rethrows checked exceptions (such as IOException from close) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable escape undeclared; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
