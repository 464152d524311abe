package unnamed

/** Hands the packed (x, y) pair to the owner's scroll controller. */
internal class FlingContinuation(
  private val owner: CameraSession,
  private val velocityX: Float,
  private val velocityY: Float
) {
  suspend operator fun invoke() {
    // Both velocities travel as one packed value, x first, then y.
    androidx.compose.foundation.gestures.a.a(owner.scrollController, packFloats(velocityX, velocityY))
  }
}
