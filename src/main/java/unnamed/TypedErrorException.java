/*
 * AppException subtype that only forwards a message to its superclass.
 */
package unnamed;

public final class TypedErrorException extends AppException {
  public TypedErrorException(final String message) {
    super(message);
  }
}
