// Stand-in for a two-argument binder function
package unnamed;

public interface ViewBinder {
  Object invokeBiFunction(ChainStep step, Object value);

  // Other roles that share this flattened name: a one-argument function, a call on the auth service's binder, and a
  // failure callback.
  default Object invokeFunction(Object value) {
    return null;
  }

  default Object callAuthService(android.os.IBinder binder) throws ServiceCallException {
    return null;
  }

  default void handleFailure(Throwable error) {}
}
