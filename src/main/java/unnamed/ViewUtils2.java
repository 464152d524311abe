/*
 * Static facade over view helpers. The implementation is chosen once at class load (ViewUtilsApi29
 * on SDK 29 or later, otherwise ViewUtilsBase), and both static methods delegate to it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils2 {
   public static ViewUtilsBase impl;
   public static final PropertyCompat translationAlphaProperty;

   static {
      if (Build.VERSION.SDK_INT >= 29) {
         impl = new ViewUtilsApi29();
      } else {
         impl = new ViewUtilsBase();
      }

      // Shared descriptor for the float property named translationAlpha, built once at class load.
      translationAlphaProperty = new PropertyCompat(6, Float.class, "translationAlpha");
      new PropertyCompat(7, Rect.class, "clipBounds");
   }

   public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      ViewUtils2.impl.setLeftTopRightBottom(view, left, top, right, bottom);
   }

   public static void setTransitionVisibility(View view, int visibility) {
      impl.setTransitionVisibility(view, visibility);
   }
}
