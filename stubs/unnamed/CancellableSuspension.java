// Stand-in for kotlinx-coroutines' CancellableContinuationImpl as decompiled code drives it
// (resume mode first, then the intercepted continuation)
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class CancellableSuspension {
  public static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
  public final int resumeMode;
  public final Object delegate;
  public Function1 cancelHandler;
  private Object result = SUSPENDED;

  public CancellableSuspension(int resumeMode, Object delegate) {
    this.resumeMode = resumeMode;
    this.delegate = delegate;
  }

  public void initCancellability() {}

  public void invokeOnCancellation(Function1 handler) {
    cancelHandler = handler;
  }

  public synchronized void resumeWith(Object value) {
    if (result == SUSPENDED) {
      result = value;
      if (delegate instanceof Continuation) ((Continuation) delegate).resumeWith(value);
    }
  }

  /** An IncompleteState while not yet resumed, else the value it was resumed with. */
  public synchronized Object getState() {
    return result == SUSPENDED ? ACTIVE : result;
  }

  private static final IncompleteState ACTIVE = new IncompleteState() {};

  /** The result if already resumed, else the suspension marker. */
  public synchronized Object getResult() {
    return result;
  }
}
