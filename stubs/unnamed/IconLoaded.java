// Stand-in for react-native-screens' icon load result: the loaded icon.
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconLoaded implements IconResult {
    public final Drawable drawable;

    public IconLoaded(Drawable drawable) {
        this.drawable = drawable;
    }
}
