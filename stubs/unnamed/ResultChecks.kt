// Stand-in for Kotlin's ResultKt.throwOnFailure (flattened name): a failed resume arrives as a failure and is thrown.
package unnamed

object ResultChecks {
  @JvmStatic
  fun throwOnFailure(result: Any?) = ResultSupport.throwOnFailure(result)
}
