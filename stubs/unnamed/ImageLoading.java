// Stands in for react-native-enriched-markdown's remote image loader (RN library, not served): fetches a bitmap over
// HTTP off the main thread and hands it (or null on failure) to the callback on the main thread.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

public final class ImageLoading {
    public static final ImageLoading loader = new ImageLoading();

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Loads url with params as request headers; onResult gets the bitmap, or null when the load fails. */
    public void load(Context context, String url, Map params, Function1 onResult) {
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (params != null) {
                    for (Object entry : params.entrySet()) {
                        Map.Entry header = (Map.Entry) entry;
                        connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                    }
                }
                try (InputStream input = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(input);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> onResult.invoke(result));
        });
    }
}
