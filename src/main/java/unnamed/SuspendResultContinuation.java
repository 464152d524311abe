/*
 * Continuation for SuspendOperations.invoke: on resume it stores the value, sets the sign bit of
 * label, and calls invoke again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl3 {
  public Object result;
  public int label;

  public SuspendResultContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return SuspendOperations.invoke(null, null, this);
  }
}
