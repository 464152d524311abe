// Stand-in for ML Kit code scanner's client (play-services-code-scanner internals, flattened): the pending scan slot, module download flag and result delivery.
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeScannerClient {
    public static final Object LOCK = new Object();
    public static final AtomicReference<Object> PENDING_SCAN = new AtomicReference<>();
    public static boolean moduleDownloadRequested;

    public final ReactApplicationContext context;
    public final ScannerOptions options;

    public BarcodeScannerClient(ReactApplicationContext context, ScannerOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The barcode formats a scan accepts. */
    public static final class ScannerOptions {
        public final int supportedFormats;

        public ScannerOptions(int supportedFormats) {
            this.supportedFormats = supportedFormats;
        }
    }

    public void logEvent(long elapsedRealtime, long currentTimeMillis, int code) {
        android.util.Log.d("BarcodeScanner", "scan event " + code + " after " + (android.os.SystemClock.elapsedRealtime() - elapsedRealtime) + " ms");
    }

    /** Completes the pending scan with {@code result}, or fails it with {@code errorCode} when the result is null. */
    public static void deliverResult(Object result, int errorCode) {
        Object pending = PENDING_SCAN.getAndSet(null);
        if (pending instanceof android.util.Pair && ((android.util.Pair) pending).first instanceof TaskCompletionSource) {
            TaskCompletionSource source = (TaskCompletionSource) ((android.util.Pair) pending).first;
            if (result != null) {
                source.setResult(result);
            } else {
                source.setException(new ScannerException("Barcode scan failed", errorCode));
            }
        }
    }
}
