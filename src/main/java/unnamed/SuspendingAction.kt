/*
 * A two-argument suspend lambda whose kind, fixed at construction, picks the stage: kind 0 calls
 * controller.firstStage.execute and any other kind calls controller.secondStage.complete. invoke
 * runs a fresh copy from create, so this instance keeps label 0. invokeSuspend moves label to 1
 * before the stage call, returns the suspension marker when the stage returns it, and otherwise
 * returns Unit.
 */
package unnamed

/**
 * Suspend lambda running one of the two stages of [host]'s controller,
 * selected by [kind].
 */
class SuspendingAction(
  @JvmField val host: ActionHost,
  completion: vo1?,
  @JvmField val kind: Int,
) : w69(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * 0 before the stage call, 1 after; any other value reaches the av8.o branch and returns null.
   */
  @JvmField
  var label: Int = 0

  override fun create(value: Any?, completion: vo1): vo1 {
    val host = this.host
    return when (this.kind) {
      0 -> SuspendingAction(host, completion, 0)
      else -> SuspendingAction(host, completion, 1)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as vq1
    val completion = p2 as vo1
    return when (this.kind) {
      0 -> (create(scope, completion) as SuspendingAction).invokeSuspend(Unit)
      else -> (create(scope, completion) as SuspendingAction).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val host = this.host
    val suspended = wq1.COROUTINE_SUSPENDED
    return when (this.kind) {
      0 -> {
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            av8.o("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          mya.c(result)
        } else {
          mya.c(result)
          val controller = host.controller
          this.label = 1
          val stepResult = controller.firstStage.execute(this)
          // Any result other than the marker is replaced by Unit, so the stage's own value is
          // discarded.
          if ((if (stepResult !== suspended) Unit else stepResult) === suspended) {
            return suspended
          }
        }
        Unit
      }

      else -> {
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            av8.o("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          mya.c(result)
        } else {
          mya.c(result)
          val controller = host.controller
          this.label = 1
          val stepResult = controller.secondStage.complete(this)
          if ((if (stepResult !== suspended) Unit else stepResult) === suspended) {
            return suspended
          }
        }
        Unit
      }
    }
  }
}
