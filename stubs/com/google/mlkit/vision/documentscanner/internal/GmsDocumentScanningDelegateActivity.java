// Stand-in for ML Kit's document scanner delegate activity (play-services-mlkit-document-scanner is not served); its status report is read by its R8 name.
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import unnamed.ScanStatus;

public class GmsDocumentScanningDelegateActivity extends Activity {
    /** Records the outcome of the scan: its status and page count. */
    public void r(ScanStatus status, int pageCount) {
        android.util.Log.d("DocumentScanner", "scan finished: " + status + ", pages=" + pageCount);
    }
}
