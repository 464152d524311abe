/*
 * Continuation state for ConstraintTrackingWorker.a: the worker, the last resumed value and flag
 * bits.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingWorkerContinuation extends ContinuationImpl3 {
  public Object result;
  public int resultFlags;
  public final ConstraintTrackingWorker worker;

  public ConstraintTrackingWorkerContinuation(ConstraintTrackingWorker constraintTrackingWorker, ContinuationImpl3 completion) {
    super(completion);
    this.worker = constraintTrackingWorker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Resuming stores the value, sets the top bit of resultFlags and re-enters that call with this
    // continuation and null arguments.
    this.result = obj;
    this.resultFlags |= Integer.MIN_VALUE;
    return ConstraintTrackingWorker.a(this.worker, null, null, null, this);
  }
}
