// Stands in for AndroidX CoordinatorLayout, with the minified child-views-changed relay that PreDrawHandler calls.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.widget.FrameLayout

open class CoordinatorLayout(context: Context) : FrameLayout(context) {
  /** Tells the behaviours that child views changed; type 0 is a pre-draw pass. */
  fun p(type: Int) = onChildViewsChanged(type)

  open fun onChildViewsChanged(type: Int) = Unit
}
