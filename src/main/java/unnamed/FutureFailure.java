/*
 * Holds a Throwable as a future's failure, and loading the class builds one instance around a
 * FailureThrowable.
 */
package unnamed;

public final class FutureFailure {

   public final Throwable failure;

   static {
      new FutureFailure(new FailureThrowable("Failure occurred while trying to finish a future.", 0));
   }

   public FutureFailure(Throwable throwable) {
      boolean terminating = FutureBase.terminating;
      // Calling getClass makes a null argument fail here with NullPointerException.
      throwable.getClass();
      this.failure = (Throwable)throwable;
   }
}
