package unnamed

/**
 * Runs [hx] on [of] with the given cause. A failure thrown by the action gets
 * the cause attached as a suppressed exception before it is rethrown.
 */
object CoroutineRunner {
  @JvmStatic
  fun runWithRecovery(of: of9, hx: hx1, x: Throwable?, xo: xo1): Any? {
    var cause = x
    val frame: qd3
    // A frame whose sign bit is set is reused and the bit is cleared; any other xo is wrapped in a
    // new frame.
    if (xo is qd3 && (xo.X and Int.MIN_VALUE) != 0) {
      xo.X = xo.X - Int.MIN_VALUE
      frame = xo
    } else {
      frame = qd3(xo)
    }
    val result = frame.y
    val state = frame.X
    val failure: Throwable = run attempt@{
      if (state == 0) {
        mya.c(result)
        val outcome = try {
          frame.x = cause
          // The state is set to 1 before invoking, so a later resume takes the state-1 path.
          frame.X = 1
          hx.invoke(of, cause, frame)
        } catch (e: Throwable) {
          return@attempt e
        }
        val suspended = wq1.COROUTINE_SUSPENDED
        if (outcome === suspended) {
          return suspended
        }
        return Unit
      }
      if (state != 1) {
        av8.o("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      cause = frame.x
      try {
        mya.c(result)
        return Unit
      } catch (e: Throwable) {
        e
      }
    }
    // The cause is not attached when it is the failure itself, because an exception cannot
    // suppress itself.
    if (cause != null && cause !== failure) {
      fbc.a(failure, cause)
    }
    throw failure
  }
}
