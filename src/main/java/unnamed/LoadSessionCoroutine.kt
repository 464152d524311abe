/*
 * Makes sure a session exists for a key and then hands it to a callback, as a three-stage
 * coroutine. It asks the runner whether a session named after key.value is loaded and starts a new
 * GlanceSession when it is not. It then reads the session back from runner.sessions and passes it
 * to callback.onLoaded, together with whether it was already loaded. runner and wasLoaded are kept
 * in fields across suspensions, and step records which call is pending.
 */
package unnamed

import android.content.Context
import android.os.Bundle

class LoadSessionCoroutine(
    val context: Context,
    val key: SessionKey,
    val config: SessionConfig,
    val extras: Bundle?,
    val callback: SessionCallback,
    completion: CoroutineFrame,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Receiver passed in through create; it must be a SessionRunner when invokeSuspend runs.
     */
    @JvmField var runner: Any? = null
    @JvmField var wasLoaded = false
    @JvmField var step = 0

    override fun create(value: Any?, completion: CoroutineFrame): CoroutineFrame {
        val extras = this.extras
        val callback = this.callback
        val coroutine = LoadSessionCoroutine(context, key, config, extras, callback, completion)
        coroutine.runner = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineFrame) as LoadSessionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val step = this.step
        val key = this.key
        val context = this.context
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var loaded = false
        lateinit var runner: SessionRunner
        lookup@ do {
            val checkResult: Any?
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = this.wasLoaded
                    runner = this.runner as SessionRunner
                    ResultChecks.throwOnFailure(result)
                    break@lookup
                }
                runner = this.runner as SessionRunner
                ResultChecks.throwOnFailure(result)
                checkResult = result
            } else {
                ResultChecks.throwOnFailure(result)
                runner = this.runner as SessionRunner
                val name = KeyNames.nameOf(key.value)
                this.runner = runner
                this.step = 1
                checkResult = runner.isLoaded(context, name, this)
                if (checkResult === suspended) {
                    return suspended
                }
            }
            // The result must be a Boolean. False leads to starting a session; true skips straight
            // to the lookup.
            loaded = checkResult as Boolean
            if (!loaded) {
                // Start a new session when none is loaded for this key yet.
                val session = GlanceSession(config, this.key, extras, null, null, null, 248)
                this.runner = runner
                this.wasLoaded = loaded
                this.step = 2
                if (runner.start(context, session, this) === suspended) {
                    return suspended
                }
            }
        } while (false)
        val name = KeyNames.nameOf(key.value)
        // The cast needs a session registered under that name by now, whether it was loaded before
        // or was just started.
        val session = runner.sessions.get(name) as GlanceSession
        val loadedFlag: Boolean = loaded
        // runner is cleared before the final call because step 3 no longer reads it. The flag
        // passed on is false exactly when start was called here.
        this.runner = null
        this.step = 3
        // Whatever onLoaded returns, including the suspend marker, is returned unchanged.
        val delivered = callback.onLoaded(runner, session, loadedFlag, this)
        if (delivered !== suspended) {
            return delivered
        }
        return suspended
    }
}
