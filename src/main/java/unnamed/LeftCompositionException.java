/*
 * Cancellation signal whose message is picked by kind: 1 selects the coroutine-scope text, and any
 * other value selects the rememberCoroutineScope text.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LeftCompositionException extends CancellationException {
   public LeftCompositionException(final int kind) {
      super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
   }

   @Override
   public final Throwable fillInStackTrace() {
      // No frames are captured: the trace is set to EmptyStackTrace.ELEMENTS, and the same
      // instance is returned.
      this.setStackTrace(EmptyStackTrace.ELEMENTS);
      return this;
   }
}
