// Stand-in for androidx.core's Preconditions.checkState
package unnamed;

/**
 * Throws IllegalStateException with the message when expression is false; unlike androidx.core's
 * checkState, the message comes first.
 */
public final class StateChecks {
  private StateChecks() {}

  public static void checkState(String message, boolean expression) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }
}
