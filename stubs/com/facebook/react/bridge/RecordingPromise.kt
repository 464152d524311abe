// Stand-in for React Native's and Expo's promise implementations (neither is served): with no
// JavaScript to hand a result to, the promise keeps how it was settled.
package com.facebook.react.bridge

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A promise that settles once: the first resolve or reject is kept, later calls are only counted
 * in [settleCalls].
 */
class RecordingPromise : Promise, expo.modules.kotlin.Promise {
  private val settled = CountDownLatch(1)

  /** Every resolve and reject call, the first one included. */
  var settleCalls = 0
    private set

  var isResolved = false
    private set

  var isRejected = false
    private set

  /** The value the promise was resolved with. */
  var value: Any? = null
    private set

  var code: String? = null
    private set

  var message: String? = null
    private set

  var throwable: Throwable? = null
    private set

  val isSettled: Boolean
    get() = settled.count == 0L

  @Synchronized
  override fun resolve(value: Any?) {
    settleCalls++
    if (isSettled) return
    this.value = value
    isResolved = true
    settled.countDown()
  }

  override fun reject(code: String?, message: String?) = reject(code, message, null)

  @Synchronized
  override fun reject(code: String?, message: String?, throwable: Throwable?) {
    settleCalls++
    if (isSettled) return
    this.code = code
    this.message = message
    this.throwable = throwable
    isRejected = true
    settled.countDown()
  }

  /** Waits until the promise is settled; false if [timeout] ran out first. */
  @JvmOverloads
  fun await(timeout: Long, unit: TimeUnit = TimeUnit.MILLISECONDS): Boolean = settled.await(timeout, unit)

  override fun toString(): String =
      when {
        isResolved -> "RecordingPromise(resolved=$value)"
        isRejected -> "RecordingPromise(rejected=$code: $message)"
        else -> "RecordingPromise(pending)"
      }
}
