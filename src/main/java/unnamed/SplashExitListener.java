/*
 * Runs when the platform splash screen exits on the host activity. Below API 33 it first copies
 * the theme's status bar color, navigation bar color and system-bar background flag onto the
 * window. It then re-applies the theme to the decor view, drops its hierarchy listener and
 * restores the host's decorFitsSystemWindows setting. On every API level it then stores the splash
 * view in a new SplashScreenHost and hands that host to Failures.fadeOutView inside a
 * CompositeHandler.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import net.cynovia.MainActivity;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashScreenLegacy host;

    public SplashExitListener(final SplashScreenLegacy host, final Failures failures) {
        this.host = host;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView obj) {
        final SplashScreenLegacy host = this.host;
        // host.activity must be a MainActivity, or this cast throws ClassCastException.
        final MainActivity holder = (MainActivity)host.activity;
        obj.getClass();
        if (Build.VERSION.SDK_INT < 33) {
            final TypedValue typedValue = new TypedValue();
            final Resources.Theme theme = holder.getTheme();
            final Window window = holder.getWindow();
            // resolveAttribute returns false when the theme lacks the attribute, and the window's
            // current value is then kept; resolving references means typedValue.data holds the
            // final color.
            if (theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true)) {
                window.setStatusBarColor(typedValue.data);
            }
            if (theme.resolveAttribute(android.R.attr.navigationBarColor, typedValue, true)) {
                window.setNavigationBarColor(typedValue.data);
            }
            if (theme.resolveAttribute(android.R.attr.windowDrawsSystemBarBackgrounds, typedValue, true)) {
                // A non-zero attribute sets the Integer.MIN_VALUE window flag bit and zero clears
                // it, so the window follows the theme either way.
                if (typedValue.data != 0) {
                    window.addFlags(Integer.MIN_VALUE);
                }
                else {
                    window.clearFlags(Integer.MIN_VALUE);
                }
            }
            final View decorView = window.getDecorView();
            decorView.getClass();
            // The decor view is treated as a ViewGroup, which ThemeUtils.applyTheme and the
            // listener reset both need.
            final ViewGroup group = (ViewGroup)decorView;
            ThemeUtils.applyTheme(theme, group, typedValue);
            group.setOnHierarchyChangeListener(null);
            window.setDecorFitsSystemWindows(host.decorFitsSystemWindows);
        }
        final SplashScreenHost splashScreenHost = new SplashScreenHost(holder);
        final SplashScreenHost holder2 = splashScreenHost;
        holder2.getClass();
        // The splash view is stored before the fade starts, so the handler can reach it through
        // the host.
        holder2.splashView = obj;
        Failures.fadeOutView(new CompositeHandler(splashScreenHost));
    }
}
