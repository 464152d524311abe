// Stand-in for androidx.window's window bounds calculator (flattened): the current window bounds of an activity.
package unnamed

import android.app.Activity
import android.graphics.Rect

interface internalGetResolver {
  fun computeWindowBounds(activity: Activity): Rect
}
