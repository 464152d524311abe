/*
 * Coroutine body that downloads an image over HTTP, fits SVG content to a target size, stores the
 * bytes in the cache under the image's url and returns that url. The trimmed raw url is used for
 * the request, while url names the image in messages and serves as the storage key.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SvgDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SvgCache svgCache;
    public final String url;
    public final String rawUrl;
    public final String method;
    public final Map headers;
    public final Integer width;
    public final Integer height;

    public SvgDownloader(SvgCache svgCache, String urlStr, String rawUrlStr, String methodStr, Map headersMap, Integer targetWidth, Integer targetHeight, Continuation continuation) {
        super(2, continuation);
        this.svgCache = svgCache;
        this.url = urlStr;
        this.rawUrl = rawUrlStr;
        this.method = methodStr;
        this.headers = headersMap;
        this.width = targetWidth;
        this.height = targetHeight;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows a failure passed in as the resume value before doing any work.
            ResultKt.throwOnFailure(obj);
            SvgCache svgCache = this.svgCache;
            Integer targetWidth = this.width;
            Integer targetHeight = this.height;
            // A blank url is reported and gives null instead of throwing.
            String trimmedUrl = StringUtils2.trim(this.rawUrl).toString();
            if (trimmedUrl.length() > 0) {
                URLConnection openConnection = new URL(trimmedUrl).openConnection();
                openConnection.getClass();
                // The cast fails with a ClassCastException for schemes that do not open an HTTP
                // connection.
                HttpURLConnection urlConnection = (HttpURLConnection) openConnection;
                urlConnection.setRequestMethod(this.method);
                Map map = this.headers;
                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Header keys and values must be strings; each is set on the request,
                        // replacing any earlier value for that key.
                        urlConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                }
                byte[] readBytes;
                try {
                    urlConnection.connect();
                    int responseCode = urlConnection.getResponseCode();
                    // Only 2xx responses are accepted; a 304 or a 404 throws, and the finally
                    // block still disconnects.
                    if (200 > responseCode || responseCode >= 300) {
                        throw new IllegalArgumentException(("HTTP error while downloading image '" + this.url + "': " + urlConnection.getResponseCode()).toString());
                    }
                    InputStream inputStream = urlConnection.getInputStream();
                    try {
                        inputStream.getClass();
                        readBytes = StreamUtils.readBytes(inputStream);
                    } catch (Throwable error) {
                        // Closes the stream while keeping the read failure as the thrown exception
                        IoUtils.closeFinally(inputStream, error);
                        throw error;
                    }
                    inputStream.close();
                    // The SVG check looks at the content type, the trimmed url and the bytes;
                    // other image data is stored without a size limit or rewrite.
                    if (SvgCache.isSvg(urlConnection.getContentType(), trimmedUrl, readBytes)) {
                        int length = readBytes.length;
                        // The limit is strict: 262143 bytes pass and 262144 bytes are rejected.
                        if (length >= 262144) {
                            throw new IllegalArgumentException(("SVG '" + this.url + "' is too large: " + length + " bytes (max 262144 bytes)").toString());
                        }
                        // The bytes are decoded with Charsets.DEFAULT, and the resized SVG bytes
                        // from applySize replace the download.
                        readBytes = SvgCache.applySize(this.url, targetWidth, targetHeight, new String(readBytes, Charsets.DEFAULT));
                    }
                } finally {
                    urlConnection.disconnect();
                }
                // Storing runs after disconnect, and only when the download succeeded.
                svgCache.storage.store(this.url, readBytes);
                return this.url;
            } else {
                AppLogger.reportError(StringFormatter.format("Image '", this.url, "' must provide url"));
                return null;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that copies every field and takes the new continuation.
        return new SvgDownloader(this.svgCache, this.url, this.rawUrl, this.method, this.headers, this.width, this.height, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the fresh copy starts with Unit as its resume value.
        return ((SvgDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
