/*
 * Dispatches window inset changes to one of nine handlers chosen by kind, casting target to the
 * type that handler expects; a mismatched target throws ClassCastException. Kind 0 fits a modal's
 * content view inside the bars and keyboard through margins. Kinds 1, 2, 4 and 6 push inset values
 * into a view or observer and pass the insets on unchanged. Kind 5 reports insets in dp to React
 * and consumes them. The remaining kinds hand the insets to the target.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.facebook.react.bridge.WritableNativeMap
import com.swmansion.reanimated.keyboard.WindowsInsetsManager
import com.swmansion.rnscreens.ScreenStackFragment

class WindowInsetsListener(private val kind: Int, private val target: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        when (this.kind) {
            0 -> {
                val host = this.target as ModalInsetsHost
                val contentView = ReactWindowUtils.contentView(host.reactContext)
                // The two -1 values are MATCH_PARENT. A fresh params object is built on every call
                // and replaces the content view's params, so margins from an earlier call never
                // linger.
                val marginsLayoutParams: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(-1, -1)

                // Keyboard insets are applied only in adjustResize soft input mode
                val adjustForKeyboard = if (!host.skipKeyboardInsets &&
                    (ReactWindowUtils.softInputMode(host.reactContext) and 0xf0) == 16 &&
                    !host.keyboardAvoidanceDisabled
                ) {
                    1
                } else {
                    0
                }

                val navigationInsets = windowInsetsCompat.getInsets(2)
                val systemInsets = windowInsetsCompat.getInsets(519)

                // The bottom inset is taken from mask 8 only when keyboard adjustment is on;
                // otherwise it is 0.
                val paddingBottom = if (adjustForKeyboard != 0) {
                    windowInsetsCompat.getInsets(8).bottom
                } else {
                    0
                }

                // Top margin is the system top inset unless the status bar is translucent. For the
                // bottom, take a nav inset of 48 and a keyboard inset of 300 with adjustment on:
                // an opaque bar gives max(48, 300) = 300 and a translucent bar gives 300. With
                // adjustment off, they give 48 and 0.
                marginsLayoutParams.setMargins(
                    navigationInsets.left,
                    if (!host.statusBarTranslucent) systemInsets.top else 0,
                    navigationInsets.right,
                    if (!host.navigationBarTranslucent) Math.max(navigationInsets.bottom, paddingBottom) else paddingBottom
                )
                // Without a content view the margins are computed but never applied, and the
                // insets still propagate.
                if (contentView != null) {
                    contentView.layoutParams = marginsLayoutParams
                }
                // Default view handling runs after the margins are set, so the insets continue
                // down the hierarchy.
                return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat)
            }

            1 -> {
                val statusBarView = this.target as View
                val insets = windowInsetsCompat.getInsets(129)
                // The view's height follows the top of the selected insets on every change.
                statusBarView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = insets.top
                }
                return windowInsetsCompat
            }

            2 -> {
                val barsView = this.target as SystemBarsInsetsView
                // Both sides come from the same mask. applyInsets runs only after both are stored,
                // so it never sees a half-updated pair.
                barsView.topInset = windowInsetsCompat.getInsets(647).top
                barsView.bottomInset = windowInsetsCompat.getInsets(647).bottom
                barsView.applyInsets()
                return windowInsetsCompat
            }

            3 -> {
                return (this.target as InsetsCallback).invoke(view, windowInsetsCompat) as WindowInsetsCompat
            }

            4 -> {
                val layout = this.target as InsetsAwareLayout
                // The insets are cached on the layout before the two update calls run.
                layout.lastInsets = windowInsetsCompat
                layout.updateInsets()
                layout.invalidateInsets()
                return windowInsetsCompat
            }

            5 -> {
                val reporter = this.target as SafeAreaStateReporter
                val systemWindowWithoutBars = windowInsetsCompat.getInsets(647)
                val emitter = reporter.stateHandle
                // With a state handle present, pixel insets are converted to dip and pushed
                // straight into state on this thread.
                if (emitter != null) {
                    val nativeMap = WritableNativeMap()
                    nativeMap.putDouble("left", PixelUnits.toDip(systemWindowWithoutBars.left))
                    nativeMap.putDouble("top", PixelUnits.toDip(systemWindowWithoutBars.top))
                    nativeMap.putDouble("bottom", PixelUnits.toDip(systemWindowWithoutBars.bottom))
                    nativeMap.putDouble("right", PixelUnits.toDip(systemWindowWithoutBars.right))
                    emitter.updateState(nativeMap)
                } else {
                    // No state yet: report the insets from the native modules thread
                    val reactApplicationContext = reporter.reactContext
                    reactApplicationContext.runOnNativeModulesQueueThread(SafeAreaStateUpdate(reporter, systemWindowWithoutBars, reactApplicationContext))
                }
                // Both branches return CONSUMED, so child views do not receive these insets.
                return WindowInsetsCompat.CONSUMED
            }

            6 -> {
                (this.target as InsetsObserver).onInsetsChanged(windowInsetsCompat)
                return windowInsetsCompat
            }

            7 -> {
                val fragment = this.target as ScreenStackFragment
                fragment.k0(windowInsetsCompat)
                return windowInsetsCompat
            }

            else -> {
                return WindowsInsetsManager.b(this.target as WindowsInsetsManager, view, windowInsetsCompat)
            }
        }
    }
}
