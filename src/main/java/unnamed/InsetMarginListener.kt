/*
 * Turns window insets into margins on the view this listener is attached to.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetMarginListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(touchSource: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets: Insets = insets.getInsets(647)
        // The cast throws unless the view's layout params are ViewGroup.MarginLayoutParams, and
        // setting them back makes the view lay out again with the new margins.
        val marginLayoutParams = touchSource.getLayoutParams() as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom)
        touchSource.setLayoutParams(marginLayoutParams)
        // The insets are passed on unchanged rather than consumed.
        return insets
    }
}
