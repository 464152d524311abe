// Stand-in for expo-image-picker's crop image activity (Expo module, not served): the static int K0 (minified name) that callers read.
package expo.modules.imagepicker;

import android.app.Activity;

public class ExpoCropImageActivity extends Activity {
    public static int K0;
}
