/*
 * Builds an ActivityComponent for the given activity, giving each call its own new
 * ComponentSettings.
 */
package unnamed;

import android.app.Activity;

public abstract class ActivityComponentFactory {
    public static ActivityComponent create(Activity activity) {
        return new ActivityComponent(activity, new ComponentSettings());
    }
}
