/*
 * Keeps the latest value from each of several value streams and reports them together. One
 * coroutine per source forwards indexed values into a shared channel. The loop below stores each
 * value in that source's slot and drains waiting values in batches. Once every source has produced
 * at least one value, each batch ends with the callback getting a snapshot of all slots.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class ParallelResultCollector(
    private val sources: Array<ValueStream>,
    private val config: ArrayFactory,
    private val callback: SuspendConsumer,
    private val context: ValueSink
) {

    suspend fun collect(scope: TaskScope) {
        val token = Markers.stateToken
        val count = sources.size
        // With no sources, nothing is launched and the callback is never invoked.
        if (count == 0) return

        // Slots still holding the token have not received a value yet
        val berResults = arrayOfNulls<Any?>(count)
        ArrayUtils.fillArray(0, count, token, berResults)

        val channel = ChannelFactory.create(count, null, null, 6)
        val remaining = AtomicInteger(count)

        for (idx in 0 until count) {
            CoroutineLauncher.launch(scope, null, null, CaptureStepCoroutine(sources, idx, remaining, channel, null, 1), 3)
        }

        // Generation in which each source last delivered; a second value from the same source ends the batch
        val seenGen = ByteArray(count)
        var gen = 0
        var resultsLeft = count

        while (true) {
            // Wraps within byte range so it can be compared with the ByteArray entries.
            gen = (gen + 1).toByte().toInt()
            // Suspends for the next value; a failed or closed receive gives null and ends
            // collection.
            var next = channel.receiveResult().getOrNull() as InvokeArgs? ?: return
            while (true) {
                val idx = next.index
                val old = berResults[idx]
                berResults[idx] = next.value
                // Counts down only on a slot's first value, so later updates leave resultsLeft
                // unchanged.
                if (old === token) resultsLeft--
                if (seenGen[idx].toInt() == gen) break
                seenGen[idx] = gen.toByte()
                // Takes only values already waiting, without suspending; an empty channel ends the
                // batch.
                next = channel.tryReceiveResult().getOrNull() as InvokeArgs? ?: break
            }

            // Every source has delivered at least once
            if (resultsLeft == 0) {
                // The snapshot length comes from config.source, not from the source count.
                val mapped = arrayOfNulls<ResultItem>((config.source as Array<*>).size)
                ArrayUtils.copyArray(0, 0, 14, berResults, mapped)
                callback.invoke(context, mapped)
            }
        }
    }
}
