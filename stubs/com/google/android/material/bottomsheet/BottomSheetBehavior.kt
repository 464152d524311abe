// Stands in for Material's BottomSheetBehavior, with the minified state setter that Holder calls and the lookup of a
// sheet view's behaviour.
package com.google.android.material.bottomsheet

import android.view.View
import java.util.WeakHashMap

open class BottomSheetBehavior<V : View> {
  /** The sheet's state: 3 expanded, 4 collapsed, 5 hidden. */
  var state: Int = 4

  /** Moves the sheet to [newState] (3 expanded, 4 collapsed, 5 hidden). */
  fun P(newState: Int) {
    state = newState
  }

  companion object {
    private val behaviors = WeakHashMap<View, BottomSheetBehavior<*>>()

    /** The behaviour of the sheet [view], made on first use. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V : View> from(view: V): BottomSheetBehavior<V> =
        synchronized(behaviors) { behaviors.getOrPut(view) { BottomSheetBehavior<V>() } as BottomSheetBehavior<V> }
  }
}
