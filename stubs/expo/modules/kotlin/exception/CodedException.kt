// Stand-in for expo-modules-core's coded exceptions (not served): a failure with a code.
package expo.modules.kotlin.exception

open class CodedException(val code: String, message: String?, cause: Throwable?) : Exception(message, cause) {
  /** A failure without a code of its own gets ERR_UNSPECIFIED. */
  constructor(message: String?, cause: Throwable?) : this("ERR_UNSPECIFIED", message, cause)
}

/** A failure that is not a CodedException, carried as one with code ERR_UNEXPECTED. */
class UnexpectedException(message: String?, cause: Throwable?) : CodedException("ERR_UNEXPECTED", message, cause) {
  constructor(cause: Throwable) : this(cause.message, cause)
}
