// Stand-in for androidx.core's ContentCaptureSessionCompat.newAutofillId (API 29)
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class CaptureSessions {
  private CaptureSessions() {}

  /**
   * Unlike androidx, no API 29 check; androidx returns null below it.
   */
  public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parent, long virtualId) {
    return session.newAutofillId(parent, virtualId);
  }
}
