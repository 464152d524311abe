package unnamed

/**
 * Suspend block that follows a value of [source] and hands every update to [target].
 * [variant] selects which value is followed and how it is delivered.
 */
class WidgetSizeLoader(
    val variant: Int,
    val target: StateTarget,
    completion: kotlin.coroutines.Continuation<*>?,
    val source: StateSource,
) : suspend (CoroutineScopeHandle) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeHandle) {
        // Variants 0 to 2 differ only in which value the reader takes from source and how updates
        // reach target; every other value collects the store's flow directly.
        when (variant) {
            0 -> TransformedFlow(2, SnapshotProducerFlow(SourceReader(source, 0), null, 1))
                .collect(TargetCollector(target, 0))
            1 -> TransformedFlow(2, SnapshotProducerFlow(SourceReader(source, 1), null, 1))
                .collect(CollectorAdapter(ObjectHolder(), 3, TargetCollector(target, 1)))
            2 -> TransformedFlow(2, SnapshotProducerFlow(SourceReader(source, 2), null, 1))
                .collect(CollectorAdapter(ObjectHolder(), 3, CollectorAdapter(source, 2, target)))
            // Collecting the state flow never completes normally
            else -> (source.store.flow as StateFlowHandle).collect(TargetCollector(target, 2))
        }
    }
}
