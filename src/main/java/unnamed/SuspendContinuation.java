/*
 * Holds the suspended state of LocationPermissions.requestBackgroundLocationPermission between
 * resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public int label;
  public PermissionRequestContext flow;
  public Object result;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label before calling the function again with this continuation and a
    // null first argument.
    this.label |= Integer.MIN_VALUE;
    return LocationPermissions.INSTANCE.requestBackgroundLocationPermission(null, this);
  }

  public SuspendContinuation(Continuation vo) {
    super(vo);
  }
}
