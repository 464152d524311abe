// Stand-in for the canhub image cropper's activity (not on the class path): the camera URI and its two launchers (minified names).
package com.canhub.cropper;

import android.app.Activity;
import android.net.Uri;

public class CropImageActivity extends Activity {
    public static class Launcher {
        public Object lastInput;

        public void a(Object input) {
            lastInput = input;
        }
    }

    public Uri J0;
    public Object registered;

    /** Registers an activity result callback for a contract; returns the launcher. */
    public Object p(Object callback, Object contract) {
        registered = callback;
        return new Launcher();
    }
    public final Launcher K0 = new Launcher();
    public final Launcher L0 = new Launcher();
}
