// Stand-in for React Native's bridge promise (React Native is the host, not served): a native
// method settles its JavaScript caller's promise through it, by resolving or rejecting it.
package com.facebook.react.bridge

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String?, message: String?)

  fun reject(code: String?, message: String?, throwable: Throwable?)

  /** Rejects with [throwable]'s message. */
  fun reject(code: String?, throwable: Throwable?) = reject(code, throwable?.message, throwable)

  /** Rejects with [throwable]'s message and no code. */
  fun reject(throwable: Throwable) = reject(null, throwable.message, throwable)

  /** The variants with [userInfo]: the JavaScript error's extra fields, dropped with no JavaScript. */
  fun reject(throwable: Throwable, userInfo: WritableMap) = reject(throwable)

  fun reject(code: String?, userInfo: WritableMap) = reject(code, message = null, throwable = null)

  fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap?) = reject(code, throwable)

  fun reject(code: String?, message: String?, userInfo: WritableMap) = reject(code, message, null)

  fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) =
    reject(code, message, throwable)

  /** Rejects with [message] and no code. */
  @Deprecated("Give a code")
  fun reject(message: String) = reject(null, message, null)
}
