/*
 * Runs a loop while the scope is active, receiving events from the session's flow into a fresh
 * DataSink. A ScrollEvent is reported to handleStart, then a ResumableLambda built over a new
 * collector that shares that holder is launched on the scroll controller in user-input mode.
 * collect writes each received event into its sink, so afterwards the holder decides the outcome:
 * SwipeEvent is reported to handleStop, DismissEvent to handleCancel. A CancellationException
 * during the gesture also reports a cancel.
 */
package unnamed

import java.util.concurrent.CancellationException

/** Takes events from the owner's queue and passes them to the owner's start, stop and cancel handling. */
internal class EventFlowCollector(private val sink: DataSink, private val viewModel: CameraSession) {
  /**
   * Feeds each ClickEvent to function and returns on the first SwipeEvent or DismissEvent, leaving
   * that event in the sink; a null value matches no branch and the next event is received.
   */
  suspend fun collect(function: (ClickEvent) -> Unit) {
    while (true) {
      val current = sink.value
      when (current) {
        is SwipeEvent, is DismissEvent -> return
        is ClickEvent -> function(current)
      }
      val flow = viewModel.flow
      // A null flow stores null, so the next pass reads again.
      sink.value = if (flow != null) EventChannel.receive(flow) else null
    }
  }

  suspend operator fun invoke(scope: TaskScope) {
    while (scope.isScopeActive) {
      // A new holder per gesture keeps the previous gesture's ending event from being read again.
      val holder = DataSink(0)
      val eventFlow = viewModel.flow
      holder.value = if (eventFlow != null) EventChannel.receive(eventFlow) else null
      when (val next = holder.value) {
        is ScrollEvent -> {
          viewModel.handleStart(next)
          try {
            val scrollController = viewModel.scrollController
            scrollController.launchScoped(
              InputMode.UserInput,
              ResumableLambda(EventFlowCollector(holder, viewModel), scrollController, null, 3)
            )
            when (val gesture = holder.value) {
              is SwipeEvent -> viewModel.handleStop(gesture)
              is DismissEvent -> viewModel.handleCancel()
              else -> Unit
            }
          } catch (e: CancellationException) {
            // A cancelled gesture is reported as a cancel event
            viewModel.handleCancel()
          }
        }
        else -> Unit
      }
    }
  }
}
