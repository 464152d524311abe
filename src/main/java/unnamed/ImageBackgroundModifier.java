package unnamed;

public final class ImageBackgroundModifier implements ModifierSpec {
   public final ImageSource imageProvider;
   public final int contentScale;
   public final ColorFilterSpec colorFilter;

   public ImageBackgroundModifier(ImageSource imageProvider, int contentScale, ColorFilterSpec colorFilter) {
      super();
      this.imageProvider = imageProvider;
      this.contentScale = contentScale;
      this.colorFilter = colorFilter;
   }

   @Override
   public final String toString() {
      // alpha is always printed as null, and contentScale is shown through
      // ContentScaleValue.describe rather than as the raw int.
      return "BackgroundModifier(colorFilter=" + this.colorFilter + ", imageProvider=" + this.imageProvider + ", contentScale=" + ContentScaleValue.describe(this.contentScale) + ", alpha=null)";
   }
}
