/*
 * Holds the saved state of a suspended call; on resumption it stores the result, sets the label's
 * sign bit to mark a resumed call, and re-enters CoroutineRunner.runWithRecovery with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl3 {
   public int label;
   public Throwable error;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineRunner.runWithRecovery(null, null, null, this);
   }

   public SuspendContinuation3(Continuation continuation) {
      super(continuation);
   }
}
