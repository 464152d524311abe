// Stand-in for an outside library's per-activity component (flattened): keeps the activity and its settings.
package unnamed;

import android.app.Activity;

public class ActivityComponent {
    public final Activity activity;
    public final ComponentSettings settings;

    public ActivityComponent(Activity activity, ComponentSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }
}
