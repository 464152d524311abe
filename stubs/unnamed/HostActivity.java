// Stand-in for the activity a window-info listener is bound to
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {}
