// Stands in for React Native's MessageQueueThreadImpl, with the minified body of its callable-posting runnable.
package com.facebook.react.bridge.queue

import com.facebook.react.common.futures.SimpleSettableFuture
import java.util.concurrent.Callable

class MessageQueueThreadImpl {
  companion object {
    /** Runs [callable] and sets [future] to its result or failure. */
    @JvmStatic
    fun a(future: SimpleSettableFuture<Any?>, callable: Callable<*>) {
      try {
        future.set(callable.call())
      } catch (e: Exception) {
        future.setException(e)
      }
    }
  }
}
