// Stand-in for Guava's FutureCallback (com.google.common.util.concurrent, flattened): a future's result or failure.
package unnamed;

public interface ResultFutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
