/*
 * Unchecked argument error that hands a message, and optionally a cause, straight to
 * IllegalArgumentException.
 */
package unnamed;

public class ArgumentFailureException extends IllegalArgumentException {
  public ArgumentFailureException(String message) {
    super(message);
  }

  public ArgumentFailureException(String message, Throwable cause) {
    super(message, cause);
  }
}
