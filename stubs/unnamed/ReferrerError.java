// Stand-in for expo-application's install referrer failure (a message and a cause)
package unnamed;

public class ReferrerError extends Exception {
  public ReferrerError(String message, Throwable cause) {
    super(message, cause);
  }
}
