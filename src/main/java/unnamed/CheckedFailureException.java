/*
 * Checked exception with no message or cause, so only its type tells it apart.
 */
package unnamed;

public final class CheckedFailureException extends Exception {
  public CheckedFailureException() {
    super();
  }
}
