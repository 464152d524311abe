package unnamed

/**
 * Sends each received value, tagged with [index], to [delegate] and then yields
 * so that other producers get a turn.
 */
class SuspendInvoker<TArg>(val delegate: UpdateChannel, val index: Int) : SuspendConsumer<TArg?> {
    override suspend fun invoke(it: TArg?) {
        // The index tells the receiver which producer sent the value.
        delegate.send(InvokeArgs(index, it))
        Yielder.yieldNow()
    }
}
