// Stand-in for React Native's bridge promise (React Native is the host, not served): a native
// method settles its JavaScript caller's promise through it, by resolving or rejecting it.
package com.facebook.react.bridge

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String?, message: String?)

  fun reject(code: String?, message: String?, throwable: Throwable?)

  /** Rejects with [throwable]'s message. */
  fun reject(code: String?, throwable: Throwable?) = reject(code, throwable?.message, throwable)
}
