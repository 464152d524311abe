// Stand-in for Guava's FutureCallback (flattened under a second name).
package unnamed;

public interface SuccessCallback {
    default void onSuccess(Object result) {
    }

    default void onFailure(Throwable error) {
    }
}
