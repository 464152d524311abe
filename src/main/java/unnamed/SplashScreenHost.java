/*
 * Splash host for a MainActivity that wraps a platform SplashScreenView. splashView must be
 * assigned before getSplashView or remove is called, since both throw a lateinit error naming
 * platformView when it is null; prepare does nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import kotlin.jvm.internal.Intrinsics;

import net.cynovia.MainActivity;

public final class SplashScreenHost extends SplashViewHolder {
    public SplashScreenView splashView;

    public SplashScreenHost(MainActivity activity) {
        super(activity);
    }

    @Override
    public final void prepare() {}

    @Override
    public final ViewGroup getSplashView() {
        SplashScreenView platformView = this.splashView;
        if (platformView == null) {
            EqualityUtils.throwLateinitError("platformView");
            throw null;
        }
        return platformView;
    }

    @Override
    public final void remove() {
        SplashScreenView platformView = this.splashView;
        if (platformView == null) {
            EqualityUtils.throwLateinitError("platformView");
            throw null;
        }
        platformView.remove();
        // Below API level 33 the activity theme is applied again to the window's decor view after
        // the splash is removed, using a fresh TypedValue.
        if (Build.VERSION.SDK_INT < 33) {
            Resources.Theme androidTheme = ((MainActivity) this.activity).getTheme();
            Intrinsics.checkNotNullExpressionValue(androidTheme, "activity.theme");
            View decorView = ((MainActivity) this.activity).getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
            ThemeUtils.applyToDecor(androidTheme, decorView, new TypedValue());
        }
    }
}
