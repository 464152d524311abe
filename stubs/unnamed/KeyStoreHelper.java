// Stand-in for the React Native biometric key module's logger (RN library, not served): writes its messages to the
// Android log.
package unnamed;

import android.util.Log;

public class KeyStoreHelper {
    private static final String TAG = "BiometricKeys";

    public void log(String message) {
        Log.d(TAG, message);
    }
}
