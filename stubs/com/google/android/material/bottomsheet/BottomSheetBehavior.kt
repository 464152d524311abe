// Stands in for Material's BottomSheetBehavior, with the minified state setter that Holder calls.
package com.google.android.material.bottomsheet

import android.view.View

open class BottomSheetBehavior<V : View> {
  var state: Int = 4
    private set

  /** Moves the sheet to [newState] (3 expanded, 4 collapsed, 5 hidden). */
  fun P(newState: Int) {
    state = newState
  }
}
