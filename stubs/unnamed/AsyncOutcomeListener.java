// Stand-in for Guava's FutureCallback (success / error)
package unnamed;

public interface AsyncOutcomeListener {
  void onSuccess(Object result);
  void onError(Throwable throwable);
}
