// Stand-in for expo-modules-core's Promise (not served), plus a promise that records its outcome.
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, cause: Throwable?)

  fun reject(exception: CodedException) {
    reject(exception.code, exception.message, exception.cause)
  }
}

/** A promise that records how it was settled; settling it twice throws. */
class RecordingPromise : Promise {
  var isResolved = false
    private set
  var isRejected = false
    private set
  var value: Any? = null
    private set
  var code: String? = null
    private set
  var message: String? = null
    private set
  var cause: Throwable? = null
    private set

  val isSettled: Boolean
    get() = isResolved || isRejected

  override fun resolve(value: Any?) {
    check(!isSettled) { "The promise is already settled" }
    isResolved = true
    this.value = value
  }

  override fun reject(code: String, message: String?, cause: Throwable?) {
    check(!isSettled) { "The promise is already settled" }
    isRejected = true
    this.code = code
    this.message = message
    this.cause = cause
  }
}
