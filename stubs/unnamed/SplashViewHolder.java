// Stand-in for androidx core-splashscreen internals: the splash screen view provider's implementation (SplashViewHolder), held for an activity.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashViewHolder implements ViewProvider {
    public final Activity activity;

    public SplashViewHolder(Activity activity) {
        this.activity = activity;
    }

    /** Gets the view ready before it is shown. */
    public void prepare() {}

    /** The splash screen's view. */
    public ViewGroup getSplashView() {
        return null;
    }

    /** The view to fade out: the splash screen's view. */
    @Override
    public android.view.View getView() {
        return getSplashView();
    }

    /** Takes the splash screen's view off the window. */
    public void remove() {}
}
