// Stand-in for SwipeRefreshLayout's flattened progress host: the spinner drawable whose alpha is animated.
package unnamed;

import android.graphics.drawable.Drawable;

public class SpinnerHost {
    public Drawable spinner;
}
