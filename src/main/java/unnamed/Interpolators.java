/*
 * Holds one shared LinearInterpolator, built once during class initialization, so callers reuse a
 * single instance.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator;

    static {
        LinearInterpolator linearInterpolator2 = new LinearInterpolator();
        linearInterpolator = linearInterpolator2;
    }
}
