/*
 * Static helpers that forward to two platform calls: building a camera SessionConfiguration and
 * marking a TextView as an accessibility heading.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class ViewHelper {

    /**
     * Passes all four arguments straight to the constructor; SessionConfiguration and
     * setAccessibilityHeading both require API level 28 or later.
     */
    public static SessionConfiguration createSessionConfiguration(int sessionType,
                                                                  ArrayList outputList,
                                                                  Executor executor,
                                                                  CameraCaptureSession.StateCallback cameraCaptureSession$StateCallback) {
        return new SessionConfiguration(sessionType, outputList, executor, cameraCaptureSession$StateCallback);
    }

    public static void applyHeadingAccessibility(TextView textView) {
        textView.setAccessibilityHeading(true);
    }
}
