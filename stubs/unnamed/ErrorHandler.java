// Stand-in for Play services' OnFailureListener (flattened).
package unnamed;

public interface ErrorHandler {
    default void onFailure(Exception error) {
    }
}
