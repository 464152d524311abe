// Stand-in for expo-image's Image shared object (expo-* npm module, not served): its drawable (minified X).
package expo.modules.image;

import android.graphics.drawable.Drawable;

public class Image {
    public final Drawable X;

    public Image(Drawable drawable) {
        this.X = drawable;
    }
}
