/*
 * Runs a stored suspend block and turns its OperationResult into a returned success or an
 * exception.
 */
package unnamed

import android.os.OperationCanceledException

class CancellableInvokeCoroutine(
  val block: suspend () -> Any?,
) {
  /**
   * A value that is not an OperationResult fails the cast with ClassCastException.
   */
  suspend fun invokeBlock(): OperationSuccess = when (val result = block() as OperationResult) {
    is OperationSuccess -> result
    is OperationCancelled -> throw OperationCanceledException()
    is OperationFailure -> throw ModuleError(9)
  }

  // Returns the block's result as is.
  suspend fun invokeUnchecked(): Any? = block()
}
