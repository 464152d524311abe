// Stands in for React Native's SimpleSettableFuture: a future set once with a value or an exception.
package com.facebook.react.common.futures

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

class SimpleSettableFuture<T> {
  private val done = CountDownLatch(1)
  private var result: T? = null
  private var error: Exception? = null

  fun set(value: T?) {
    if (done.count == 0L) throw RuntimeException("Result has already been set!")
    result = value
    done.countDown()
  }

  fun setException(exception: Exception) {
    if (done.count == 0L) throw RuntimeException("Result has already been set!")
    error = exception
    done.countDown()
  }

  fun isDone(): Boolean = done.count == 0L

  fun get(): T? {
    done.await()
    error?.let { throw ExecutionException(it) }
    return result
  }
}
