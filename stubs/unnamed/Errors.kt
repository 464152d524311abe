// Stand-in for Kotlin's error helpers (kotlin-stdlib PreconditionsKt/error, flattened): each throws.
package unnamed

object Errors {
  @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

  @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

  @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
