/*
 * Continuation for SuspendingScope.execute: resuming stores the value, sets the top bit of state
 * and calls execute again with this continuation and null arguments.
 */
package unnamed;

public final class ScopeContinuation extends ContinuationImpl3 {
  public final SuspendingScope owner;
  public int state;
  public Object result;
  public String tag;

  public ScopeContinuation(SuspendingScope scope, ContinuationImpl3 completion) {
    super(completion);
    this.owner = scope;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return owner.execute(null, null, this);
  }
}
