/*
 * Static shims that each apply one Android framework setter: foreground importance and network
 * estimates or requirements on JobInfo.Builder, display-cutout mode on window LayoutParams, and
 * fallback line spacing on StaticLayout.Builder. Some pairs do the same thing, or differ only in
 * returning the builder for chaining.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.WindowManager;

public abstract class PlatformApiHelpers {
    public static JobInfo.Builder withImportantWhileForeground(JobInfo.Builder builder) {
        return builder.setImportantWhileForeground(true);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static JobInfo.Builder withEstimatedNetworkBytes(JobInfo.Builder builder,
            long downloadBytes) {
        // The upload estimate is fixed at 0, so only the download size is reported.
        long uploadBytes = 0L;
        return builder.setEstimatedNetworkBytes(downloadBytes, uploadBytes);
    }

    public static void setRequiredNetworkOnBuilder(JobInfo.Builder builder,
            NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder,
            NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setLayoutInDisplayCutoutModeValue(WindowManager.LayoutParams lp,
            int cutoutMode) {
        // cutoutMode is stored as given, with no range check.
        lp.layoutInDisplayCutoutMode = cutoutMode;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp,
            int cutoutMode) {
        lp.layoutInDisplayCutoutMode = cutoutMode;
    }

    public static void resetLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp) {
        // Restores the platform's default cutout handling.
        lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }

    public static void setLayoutInDisplayCutoutModeShortEdges(WindowManager.LayoutParams lp) {
        // Short-edges mode lets window content extend into the cutout along the short screen
        // edges.
        lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void enableLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
