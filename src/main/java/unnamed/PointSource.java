/*
 * Maps an integer position to a PointF through a single abstract method.
 */
package unnamed;

import android.graphics.PointF;

public abstract interface PointSource {
  PointF pointAt(int position);
}
