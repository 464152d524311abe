/*
 * Launches and finishes ML Kit scanning flows, and acts as a multi-role callback whose `kind`
 * field picks the role and whose `delegate` holds the object that role works on. In `then`, a
 * barcode scan starts when Play services can handle the scan action. The new pending task is first
 * stored in a static slot on `BarcodeScannerClient`, under its lock. Otherwise a one-time module
 * download is requested and a failed task is returned. `onActivityResult` decodes the barcode
 * extra and hands it to `BarcodeScannerClient.deliverResult`. `onSuccess` either completes a task
 * or finishes the document-scanning activity.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.location.LocationResult;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeScanController implements TaskContinuation, SuccessListener, ListenerNotifier, ActivityResultHandler, PlatformContextSupplier {
    /**
     * Each method casts `delegate` to the type it expects without checking `kind`, so a caller
     * must use an instance only for the role it was built for.
     */
    public final int kind;
    public final Object delegate;

    /**
     * Builds kind 9 with a provider graph: a kind-7 controller whose `get()` returns the holder's
     * instance feeds three wrapped suppliers. Two of them become the composite's primary and
     * secondary, and the wrapped composite ends up inside the `BoundProvider` stored as
     * `delegate`.
     */
    public BarcodeScanController(InstanceHolder instanceHolder) {
        this.kind = 9;
        BarcodeScanController moduleProvider = new BarcodeScanController(7, instanceHolder);
        PlatformContextSupplier firstProvider = CachingSupplier.of(new IndexedSupplier(23, moduleProvider));
        PlatformContextSupplier secondProvider = CachingSupplier.of(new DependentProvider(14, moduleProvider, firstProvider, false));
        PlatformContextSupplier thirdProvider = CachingSupplier.of(new ComponentModuleProvider(moduleProvider));
        // The composite's three fields are all set before it is wrapped and shared.
        CompositeProvider compositeProvider = new CompositeProvider();
        compositeProvider.primary = secondProvider;
        compositeProvider.secondary = thirdProvider;
        compositeProvider.module = moduleProvider;
        PlatformContextSupplier compositeSingleton = CachingSupplier.of(compositeProvider);
        this.delegate = CachingSupplier.of(new BoundProvider(5, compositeSingleton));
    }

    @Override
    public ViewModelStore then(Object params) {
        BarcodeScannerClient client = (BarcodeScannerClient) this.delegate;
        ModuleAvailability availability = (ModuleAvailability) params;
        boolean scannerAvailable = false;
        // When the module is reported unavailable, the intent is never resolved and the download
        // branch below runs.
        if (availability.available) {
            PackageManager packageManager = client.context.getApplicationContext().getPackageManager();
            Intent intent = new Intent();
            intent.setPackage("com.google.android.gms").setAction("com.google.android.gms.mlkit.ACTION_SCAN_BARCODE");
            scannerAvailable = intent.resolveActivity(packageManager) != null;
        }
        // The lock guards the pending-scan slot and the download-requested flag, which other scans
        // and result delivery share.
        synchronized (BarcodeScannerClient.LOCK) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long currentTimeMillis = System.currentTimeMillis();
            if (scannerAvailable) {
                AtomicReference atomicReference = BarcodeScannerClient.PENDING_SCAN;
                // Taking and cancelling any earlier pending pair leaves at most one scan
                // outstanding. The new pair is stored before the activity starts, so a result can
                // always find it.
                Pair pair = (Pair) atomicReference.getAndSet(null);
                if (pair != null) {
                    ((CancellationTokenSource) pair.second).cancel();
                }
                CancellationTokenSource storeOwner = new CancellationTokenSource();
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource(storeOwner.token);
                atomicReference.set(new Pair(taskCompletionSource, storeOwner));
                Intent scanIntent = new Intent(client.context, GmsBarcodeScanningDelegateActivity.class);
                scanIntent.putExtra("extra_supported_formats", client.options.supportedFormats);
                client.options.getClass();
                scanIntent.putExtra("extra_allow_manual_input", false);
                client.options.getClass();
                scanIntent.putExtra("extra_enable_auto_zoom", false);
                scanIntent.setFlags(268435456);
                client.context.startActivity(scanIntent);
                ViewModelStore viewModelStore = taskCompletionSource.task;
                // The listener gets the start times taken under the lock, so logging can measure
                // the whole scan.
                viewModelStore.addListener(new ScanResultLogger(client, elapsedRealtime, currentTimeMillis));
                return viewModelStore;
            }
            // The static flag means a download is requested at most once per process. Later calls
            // only log code 200 and fail.
            if (!BarcodeScannerClient.moduleDownloadRequested) {
                ReactApplicationContext reactApplicationContext = client.context;
                // reading these static fields forces their classes to initialize
                Feature[] featureArr = ModuleDownloader.FEATURES;
                FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                Object[] moduleNames = {"barcode_ui"};
                ArrayChecks.checkElementsNotNull(1, moduleNames);
                ModuleDownloader.requestDownload(reactApplicationContext, new ArrayFrozenList(1, moduleNames));
                BarcodeScannerClient.moduleDownloadRequested = true;
            }
            client.logEvent(elapsedRealtime, currentTimeMillis, 200);
            // The failed task carries the same code, 200, that was just logged.
            return ButtonTaskHelpers.forException(new ScannerException("Waiting for the Barcode UI module to be downloaded.", 200));
        }
    }

    @Override
    public Object get() {
        return ((InstanceHolder) this.delegate).instance;
    }

    @Override
    public void onActivityResult(Object result) {
        GmsBarcodeScanningDelegateActivity activity = (GmsBarcodeScanningDelegateActivity) this.delegate;
        ActivityResultData resultData = (ActivityResultData) result;
        Intent intent = resultData.data;
        // Success needs result code -1, non-null data and the barcode extra. Any other case
        // reports an error instead.
        if (resultData.resultCode == -1 && intent != null && intent.hasExtra("extra_barcode_result")) {
            byte[] byteArrayExtra = intent.getByteArrayExtra("extra_barcode_result");
            Preconditions.checkNotNull(byteArrayExtra);
            BarcodeParcel barcode = (BarcodeParcel) ParcelableSerializer.deserialize(BarcodeParcel.CREATOR, byteArrayExtra);
            PointHolder pointHolder = new PointHolder(new IndexedSupplier(16, barcode));
            BarcodeScannerClient.deliverResult(pointHolder, 0);
        } else {
            // The error code comes from the intent's extra and falls back to 13 when the extra or
            // the whole intent is missing.
            BarcodeScannerClient.deliverResult(null, intent != null ? intent.getIntExtra("extra_error_code", 13) : 13);
        }
        // The delegate activity finishes on both paths.
        activity.finish();
    }

    @Override
    public void notifyListener(LocationResultListener listener) {
        listener.onLocationResult((LocationResult) this.delegate);
    }

    @Override
    public void onSuccess(Object result) {
        int kind = this.kind;
        Object target = this.delegate;
        switch (kind) {
            // Here the delegate is another controller whose own delegate is a
            // `TaskCompletionSource`, and the `Void` result is ignored.
            case 1:
                Void ignored = (Void) result;
                ((TaskCompletionSource) ((BarcodeScanController) target).delegate).task.complete();
                return;
            default:
                GmsDocumentScanningDelegateActivity activity = (GmsDocumentScanningDelegateActivity) target;
                DocumentScanResult scanResult = (DocumentScanResult) result;
                int pageCount = 0;
                // A null result counts as a cancel: result code 0, status CANCELLED, count 0.
                // Otherwise the page count prefers the pages list over the PDF. For example, 3
                // pages plus a 5-page PDF reports 3.
                if (scanResult != null) {
                    Intent intent = new Intent();
                    intent.putExtra("extra_scanning_result", scanResult);
                    activity.setResult(-1, intent);
                    List pages = scanResult.pages;
                    PdfInfo pdf = scanResult.pdf;
                    if (pages != null) {
                        pageCount = pages.size();
                    } else if (pdf != null) {
                        pageCount = pdf.pageCount;
                    }
                    activity.r(ScanStatus.NO_ERROR, pageCount);
                    activity.finish();
                    return;
                }
                activity.setResult(0);
                activity.r(ScanStatus.CANCELLED, 0);
                activity.finish();
                return;
        }
    }

    /**
     * Kind 2 owns a fresh `ViewModelStore` as its delegate.
     */
    public BarcodeScanController() {
        this.kind = 2;
        this.delegate = new ViewModelStore();
    }

    public BarcodeScanController(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
