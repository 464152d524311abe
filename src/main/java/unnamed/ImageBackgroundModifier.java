/*
 * Glance modifier element that holds a background image provider, an int content scale and an
 * optional color filter. It only stores these values. toString prints the scale through
 * ContentScaleValue.describe and always reports alpha as null.
 */
package unnamed;

import androidx.glance.ColorFilter;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageProvider;

public final class ImageBackgroundModifier implements GlanceModifier.Element {
   public final ImageProvider imageProvider;
   public final int contentScale;
   public final ColorFilter colorFilter;

   public ImageBackgroundModifier(ImageProvider imageProvider, int contentScale, ColorFilter colorFilter) {
      super();
      this.imageProvider = imageProvider;
      this.contentScale = contentScale;
      this.colorFilter = colorFilter;
   }

   @Override
   public final String toString() {
      return "BackgroundModifier(colorFilter=" + this.colorFilter + ", imageProvider=" + this.imageProvider + ", contentScale=" + ContentScaleValue.describe(this.contentScale) + ", alpha=null)";
   }
}
