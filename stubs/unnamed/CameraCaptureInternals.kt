// Stand-in for CameraX camera-core / camera-pipe internals: capture metadata states and camera-error retry inputs.
package unnamed

interface CaptureMetadata {
  fun getTimestamp(): Long

  fun getFocusState(): FocusState

  fun getExposureState(): ExposureState

  fun getWhiteBalanceState(): WhiteBalanceState
}

enum class FocusState { UNKNOWN, INACTIVE, SCANNING, FOCUSED, LOCKED_FOCUSED, FAILED }

enum class ExposureState { UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED }

enum class WhiteBalanceState { UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED }

enum class RequestMode { STANDARD, CONCURRENT }

/** A duration in nanoseconds. */
class DurationNs(@JvmField val nanos: Long) {
  /** The nanoseconds, under the name the camera states read them by. */
  @JvmField val value: Long = nanos

  companion object {
    @JvmStatic
    fun compare(a: Long, b: Long): Int = a.compareTo(b)
  }
}

object CameraErrorInfo {
  @JvmField val instance: Any = "CameraError"
}
