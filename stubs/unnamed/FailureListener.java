// Stand-in for expo-modules-core internals: FailureListener.
package unnamed;

public interface FailureListener {
    void onFailure(Exception exception);
}
