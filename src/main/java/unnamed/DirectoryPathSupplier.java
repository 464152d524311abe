/*
 * Performs one of four actions on a CaptureController, chosen by kind. Kind 0 returns the internal
 * files directory as a file URI string ending in "/", and kind 1 does the same for the external
 * directory. Kind 2 stores both directories with the controller, and any other kind cancels the
 * controller's scope. Kinds 2 and above return Unit, and kind 0 returns null when no context is
 * available.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import kotlin.Unit;

public final class DirectoryPathSupplier implements Factory {

    public final int kind;
    public final CaptureController provider;

    public DirectoryPathSupplier(CaptureController captureController, int kind) {
        this.kind = kind;
        this.provider = captureController;
    }

    @Override public final Object invoke() {
        int kind = this.kind;
        CaptureController captureController = this.provider;
        switch (kind) {
            case 0: {
                String str = null;
                // The context reference can yield null. In that case a warning is logged and null
                // is returned.
                Object obj = captureController.getAppContext().getContextHolder().ref.get();
                if (obj != null) {
                    Context context = (Context) obj;
                    File filesDir = context.getFilesDir();
                    // getClass acts as a null check, so a null files directory throws
                    // NullPointerException here.
                    filesDir.getClass();
                    str = Uri.fromFile(filesDir) + "/";
                } else {
                    AppLogger.warn("Required value was null.");
                }
                return str;
            }
            case 1:
                return Uri.fromFile(captureController.getAppContext().getExternalDir()) + "/";
            case 2:
                try {
                    Object obj = captureController.getAppContext().getContextHolder().ref.get();
                    if (obj != null) {
                        Context context = (Context) obj;
                        File filesDir = context.getFilesDir();
                        filesDir.getClass();
                        // The internal directory is stored before the external one.
                        CaptureController.storeDirectory(captureController, filesDir);
                        CaptureController.storeDirectory(captureController, captureController.getAppContext().getExternalDir());
                    } else {
                        // A missing context is thrown here and caught below, so it only gets
                        // printed.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                } catch (Exception e) {
                    // Any failure, including one from storeDirectory, is printed and swallowed,
                    // and Unit is returned anyway.
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                try {
                    // cancelScope throws IllegalStateException when the scope holds no job. That
                    // case is logged instead of being propagated.
                    CoroutineScopesKt.cancelScope(captureController.scope, new ScopeCancellation(2));
                } catch (IllegalStateException e) {
                    Log.e(CaptureConstants.TAG, "The scope does not have a job in it");
                }
                return Unit.INSTANCE;
        }
    }
}
