/*
 * Runs one suspendable body picked by a kind fixed at construction: a tx1 call, an
 * update-availability map built from an x03 lookup, a one-shot pending ta4 request, or forwarding
 * the receiver to e73.a.
 */
package unnamed

class AppUpdateInfoLambda private constructor(private val kind: Int, private val source: Any?) {
    constructor(source: tx1) : this(0, source)
    constructor(source: l26, kind: Int) : this(kind, source)
    constructor(arity: Int) : this(3, null)

    // The kind selects which body runs; only kind 3 works on the receiver it is given.
    suspend fun run(receiver: Any?): Any? = when (kind) {
        0 -> { tx1.c(source as tx1); Unit }
        1 -> resolveUpdateInfo(source as x03)
        2 -> source.let { pending ->
            val request = (pending as ta4).e ?: return null
            val uri = request.a
            val options = request.b
            pending.e = null
            pending.a.A(uri, options)
        }
        else -> e73.a(receiver as e73)
    }

    private suspend fun resolveUpdateInfo(module: x03): Any? {
        val info = x03.a(module, s03.x)
        // Status 2 yields full details, 3 an in-progress flag, and any other status just
        // updateAvailable false.
        return when (info.b) {
            2 -> {
                val priority = info.e
                val immediate = info.a(1)
                val flexible = info.a(0)
                val storeVersion = info.a.toString()
                // Priority 4 or higher reports IMMEDIATE, so priority 5 gives IMMEDIATE and 3
                // gives FLEXIBLE.
                val serverType = if (priority >= 4) "IMMEDIATE" else "FLEXIBLE"
                ws5.f(
                    "updateAvailable" to true,
                    "immediateAllowed" to immediate,
                    "flexibleAllowed" to flexible,
                    "daysSinceRelease" to info.d,
                    "storeVersion" to storeVersion,
                    "serverPriority" to priority,
                    "serverUpdateType" to serverType,
                )
            }
            3 -> ws5.f("updateAvailable" to true, "updateInProgress" to true)
            else -> xs5.b("updateAvailable" to false)
        }
    }
}
