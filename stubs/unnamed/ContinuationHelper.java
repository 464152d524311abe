// Stand-in for kotlin-stdlib's IntrinsicsKt.intercepted
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationHelper {
  private ContinuationHelper() {}

  /** The intercepted form of [continuation] when it is a continuation, else itself. */
  public static Object intercept(Object continuation) {
    return continuation instanceof Continuation
        ? kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((Continuation) continuation)
        : continuation;
  }
}
