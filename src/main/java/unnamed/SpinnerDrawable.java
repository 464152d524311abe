/*
 * Each draw rotates the wrapped drawable and books run 20 ms ahead. run advances the angle and
 * invalidates, which leads to the next draw, and the scheduled flag keeps at most one frame
 * pending.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A drawable that spins
 */
public final class SpinnerDrawable extends android.graphics.drawable.DrawableWrapper implements Runnable {

   public float rotation;
   public int speed;
   public boolean clockwise;
   public boolean scheduled;

   @Override
   public final void draw(final Canvas pCanvas) {
      final int sc = pCanvas.save();
      final Rect bounds = getBounds();
      final int width = bounds.right - bounds.left;
      final int height = bounds.bottom - bounds.top;
      final float rot = rotation;
      // Counter-clockwise mode uses 360 minus rotation. The pivot uses integer halves, so odd
      // sizes round down.
      pCanvas.rotate(clockwise ? rot : 360.0f - rot, bounds.left + width / 2,
            bounds.top + height / 2);
      super.draw(pCanvas);
      pCanvas.restoreToCount(sc);

      // Post next frame
      if (!scheduled) {
         scheduled = true;
         scheduleSelf(this, SystemClock.uptimeMillis() + 20);
      }
   }

   @Override
   public final void run() {
      // Update and invalidate
      scheduled = false;
      final int mAnimationTimer = 20;
      // Adds 360 * 20 / speed degrees, truncated to whole degrees, so speed acts as milliseconds
      // per turn: speed 1000 gives 7.2, stored as 7.
      rotation += (float) (int) ((mAnimationTimer / (float) speed) * 360);
      invalidateSelf();
   }

   /**
    * @param pDrawable the {@link Drawable} to spin
    */
   public SpinnerDrawable(final Drawable pDrawable) {
      super(pDrawable);
   }
}
