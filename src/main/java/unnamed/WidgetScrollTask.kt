/*
 * Carries out one scroll action on a CameraSession's scrollLogic, chosen by mode. Mode 0 turns the
 * distance into offsets along the current orientation and either flings or applies them directly.
 * Modes 1 and 2 launch a ScrollLambda in user-input mode. Any other mode hands the packed value of
 * a VelocityBox input to a helper and returns its result.
 */
package unnamed

internal class WidgetScrollTask(
    private val controller: CameraSession,
    private val distance: Long,
    private val mode: Int,
) {

    /**
     * Fixes mode 3 with a zero distance, since that mode takes its value from the run input
     * instead.
     */
    constructor(controller: CameraSession) : this(controller, 0L, 3)

    // Mode 3 takes a boxed velocity as input and returns its result; the other modes return Unit.
    suspend fun run(input: Any?): Any? {
        val scrollLogic = this.controller.scrollLogic
        when (this.mode) {
            0 -> {
                // Keep only the component along the current orientation.
                val offsets = if (scrollLogic.orientation == Orientation.Horizontal) {
                    toAxisOffset(this.distance, 0f, 0f, 1)
                } else {
                    toAxisOffset(this.distance, 0f, 0f, 2)
                }
                val block = ScrollBlock(scrollLogic, null)
                val spec = scrollLogic.flingHandler
                // The fling handler is used only when one is set and the scope can scroll in at
                // least one direction; otherwise the offsets go straight to the block.
                if (spec != null && (scrollLogic.scrollScope.canScrollForward() || scrollLogic.scrollScope.canScrollBackward())) {
                    spec.handleFling(offsets, block)
                } else {
                    block(offsets)
                }
            }
            1 -> scrollLogic.launchScoped(InputMode.UserInput, ScrollLambda(this.distance, null, 0))
            2 -> scrollLogic.launchScoped(InputMode.UserInput, ScrollLambda(this.distance, null, 1))
            else -> return androidx.compose.foundation.gestures.a.a(scrollLogic, (input as VelocityBox).packed)
        }
        return Unit
    }
}
