// Stand-in for androidx.window's sidecar attach listener (flattened name): registers an activity once its window has a token.
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

public class AttachListener implements View.OnAttachStateChangeListener {
    public final WindowLayoutCompat compat;
    public final Activity activity;

    public AttachListener(WindowLayoutCompat compat, Activity activity) {
        this.compat = compat;
        this.activity = activity;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        Window window = activity.getWindow();
        IBinder token = window != null && window.getAttributes() != null ? window.getAttributes().token : null;
        if (token != null) {
            compat.register(token, activity);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
