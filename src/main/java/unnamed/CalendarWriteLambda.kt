/*
 * Runs five unrelated suspending bodies from one class, chosen by variant 0 to 4. Each constructor
 * fixes the variant and fills first, second, third and number. create copies those fields into a
 * fresh instance, and invoke runs that instance with Unit. invokeSuspend branches first on variant
 * and then on label, which records where to resume after a suspension. Variants 0 and 1 apply a
 * batch to an extended-properties URI and read back a count or a new row id. Variant 2 waits and
 * then cancels a deferred, variant 3 waits for an end timestamp and publishes a time, and variant
 * 4 runs a float animation.
 */
package unnamed

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentValues
import android.util.Log

/**
 * Coroutine body shared by several suspending tasks, selected by [variant].
 */
class CalendarWriteLambda : SuspendLambda, (Any?, Any?) -> Any? {
  /**
   * Resume point: 0 on the first run, set to the next step just before each suspending call; any
   * value a body does not expect ends in the illegal-state branch.
   */
  @JvmField var label = 0
  /**
   * Set only by constructors: 0 or 1 through the account constructor, and 2, 3 or 4 through the
   * others.
   */
  @JvmField val variant: Int
  /**
   * Holds the event id for variants 0 and 1, the delay in ms for variant 2, the fallback time for
   * variant 3 and the value turned into an axis float for variant 4.
   */
  @JvmField val number: Long
  /**
   * Mutable because variant 4's create stores the value passed to create here, and its body reads
   * it as the AnimationScope; the variant 4 constructor leaves it null.
   */
  @JvmField var first: Any? = null
  @JvmField val second: Any?
  @JvmField val third: Any?

  constructor(start: Timestamp, end: Timestamp, sync: TimeSync, value: Long, completion: Continuation?) :
    super(2, completion) {
    // Variant 3: start and end timestamps, the TimeSync that receives the time, and the time to
    // publish when no wait happens.
    variant = 3
    first = start
    second = end
    third = sync
    number = value
  }

  /**
   * Variants 0 to 3 ignore value and copy their fields as they are; only the last branch keeps
   * value, as first.
   */
  override fun create(value: Any?, completion: Continuation): Continuation {
    when (variant) {
      0 -> {
        val account = first as SyncAccount
        val repo = second as CalendarRepo
        val name = third as String
        return CalendarWriteLambda(account, repo, number, name, completion, 0)
      }
      1 -> {
        val account = first as SyncAccount
        val repo = second as CalendarRepo
        val property = third as ExtendedProperty
        return CalendarWriteLambda(account, repo, number, property, completion, 1)
      }
      2 -> {
        val control = first as FocusMeteringControl
        val signal = second as ResultSignal
        val deferred = third as SuspendResultImpl
        return CalendarWriteLambda(number, control, signal, deferred, completion)
      }
      3 -> return CalendarWriteLambda(first as Timestamp, second as Timestamp, third as TimeSync, number, completion)
      else -> {
        // Covers variant 4 and any other value, since the variant 4 constructor leaves first
        // unset.
        val task = CalendarWriteLambda(second as EventDispatcher2, number, third as ProgressState, completion)
        task.first = value
        return task
      }
    }
  }

  /**
   * p2 carries the continuation; the new instance starts with Unit as its result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation) as CalendarWriteLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    when (variant) {
      0 -> {
        val eventId = number
        val repo = second as CalendarRepo
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(outcome)
            // Index 0 is built by CalendarRepo.eventOperation and index 1 deletes the property
            // row; the order matters because the count is read from result index 1.
            val operations = arrayOfNulls<ContentProviderOperation>(2)
            val uri = LogUtils.extendedPropertiesUri(first as SyncAccount)
            val resolver = repo.contentResolver
            operations[0] = CalendarRepo.eventOperation(repo, eventId)
            val builder = ContentProviderOperation.newDelete(uri)
            val name = third as String
            operations[1] = builder
              .withSelection(
                "event_id = ? AND name = ?",
                arrayOf(
                  eventId.toString(),
                  name,
                ),
              ).build()
            val batch = CollectionUtils.toArrayList(operations)
            // label is set before the call so that a resume enters branch 1, while a direct return
            // falls through to the count check.
            label = 1
            outcome = ContentResolvers.applyBatch(resolver, batch, this)
            if (outcome === suspended) {
              return suspended
            }
          }
          1 -> ResultChecks.throwOnFailure(outcome)
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // The result is read from the second batch result, which belongs to the property delete. A
        // null count counts as 0, so this is true only for a count above zero.
        val count = (outcome as Array<ContentProviderResult>)[1].count
        return (count ?: 0) > 0
      }
      1 -> {
        val property = third as ExtendedProperty
        val name = property.name
        val eventId = number
        val repo = second as CalendarRepo
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(outcome)
            // Delete before insert, so the batch replaces any row with the same event id and name
            // instead of adding a second one; the insert's result sits at index 2.
            val operations = arrayOfNulls<ContentProviderOperation>(3)
            val uri = LogUtils.extendedPropertiesUri(first as SyncAccount)
            val resolver = repo.contentResolver
            operations[0] = CalendarRepo.eventOperation(repo, eventId)
            operations[1] = ContentProviderOperation
              .newDelete(uri)
              .withSelection(
                "event_id = ? AND name = ?",
                arrayOf(
                  eventId.toString(),
                  name,
                ),
              ).build()
            val builder = ContentProviderOperation.newInsert(uri)
            val values = ContentValues().apply {
              put(
                "event_id",
                eventId,
              )
              put(
                "name",
                name,
              )
              put(
                "value",
                property.value,
              )
            }
            operations[2] = builder.withValues(values).build()
            val batch = CollectionUtils.toArrayList(operations)
            label = 1
            outcome = ContentResolvers.applyBatch(resolver, batch, this)
            if (outcome === suspended) {
              return suspended
            }
          }
          1 -> ResultChecks.throwOnFailure(outcome)
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // The id comes from the last path segment of the insert result's URI. For example, a URI
        // ending in "/42" gives 42.
        val insertedUri = (outcome as Array<ContentProviderResult>)[2].uri
        if (insertedUri != null) {
          val lastPathSegment = insertedUri.lastPathSegment
          if (lastPathSegment != null) {
            // A null URI, a URI with no last segment, or a segment that does not parse all reach
            // the illegal-state call below.
            val id = RatingTopFilter.parseLongOrNull(lastPathSegment)
            if (id != null) {
              return InsertedPropertyId(id)
            }
          }
        }
        Errors.illegalState("Couldn't decode extended property ID from inserted content URI")
        return null
      }
      2 -> {
        val delayMs = number
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(outcome)
            label = 1
            // Resumes in branch 1 after the delay, then runs the cancellation steps below.
            if (Delays.delay(delayMs, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultChecks.throwOnFailure(outcome)
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (LogCheck.isDebugEnabled("CXCP")) {
          Log.d("CXCP", "triggerAutoCancel: auto-canceling after $delayMs ms")
        }
        val control = first as FocusMeteringControl
        val signal = second as ResultSignal
        val deferred = third as SuspendResultImpl
        // The deferred is failed before the session's pending request is cleared; update and
        // signal run only after the clear.
        deferred.completeExceptionally(
          CancellationError(
            "Cancelled by cancelFocusAndMetering()",
            0,
          ),
        )
        val session = control.session
        // The pendingRequest write is guarded by session.lock; update is called outside it.
        synchronized(session.lock) {
          session.pendingRequest = null
        }
        session.update()
        signal.signal()
        return Unit
      }
      3 -> {
        val sync = third as TimeSync
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // true when the time is read from the source after waiting for the end timestamp
        val fromSource: Boolean
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(outcome)
            val start = (first as Timestamp).nanos
            val end = (second as Timestamp).nanos
            // Waits only when start is before end: with start 1_000_000_000 ns and end
            // 1_250_000_000 ns, waitMs is 250. The division truncates, so a 999_999 ns gap waits 0
            // ms.
            if (start < end) {
              val waitMs = (end - start) / 1000000L
              label = 2
              if (Delays.delay(waitMs, this) === suspended) {
                return suspended
              }
              fromSource = true
            } else {
              // The yield path uses label 1 and the delay path uses label 2, so that on resume
              // fromSource is rebuilt from the label alone.
              label = 1
              if (YieldSupport.yieldNow(this) === suspended) {
                return suspended
              }
              fromSource = false
            }
          }
          1 -> {
            ResultChecks.throwOnFailure(outcome)
            fromSource = false
          }
          2 -> {
            ResultChecks.throwOnFailure(outcome)
            fromSource = true
          }
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (fromSource) {
          // After a wait, the time comes from timeSource, whose result must be a Number; otherwise
          // the stored number is used.
          val now = (sync.timeSource.invoke() as Number).toLong()
          sync.sink.update(now)
          // The sink is updated first, then lastTime is written under sync.lock.
          synchronized(sync.lock) {
            sync.lastTime = now
          }
        } else {
          val time = number
          sync.sink.update(time)
          synchronized(sync.lock) {
            sync.lastTime = time
          }
        }
        return Unit
      }
      else -> {
        val dispatcher = second as EventDispatcher2
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(outcome)
            val scope = first as AnimationScope
            // number is converted by the dispatcher; the callback gets the state, the dispatcher
            // and the scope taken from first.
            val target = dispatcher.toAxisFloat(number)
            val callback = AnimationStepCallback(third as ProgressState, dispatcher, scope, 3)
            label = 1
            if (FloatAnimations.animate(target, null, callback, this, 12) === suspended) {
              return suspended
            }
          }
          1 -> ResultChecks.throwOnFailure(outcome)
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }
    }
  }

  /**
   * Shared by variants 0 and 1: extra is the property name String for 0 and an ExtendedProperty
   * for 1, matching the casts in create and invokeSuspend.
   */
  constructor(account: SyncAccount, repo: CalendarRepo, value: Long, extra: Any?, completion: Continuation?, variant: Int) :
    super(2, completion) {
    this.variant = variant
    first = account
    second = repo
    number = value
    third = extra
  }

  /**
   * Variant 2: number is the delay before cancelling, and the deferred is the value failed with
   * CancellationError.
   */
  constructor(value: Long, control: FocusMeteringControl, signal: ResultSignal, deferred: SuspendResultImpl, completion: Continuation?) :
    super(2, completion) {
    variant = 2
    number = value
    first = control
    second = signal
    third = deferred
  }

  /**
   * Variant 4 leaves first null; create fills it with the scope.
   */
  constructor(dispatcher: EventDispatcher2, value: Long, state: ProgressState, completion: Continuation?) :
    super(2, completion) {
    variant = 4
    second = dispatcher
    number = value
    third = state
  }
}
