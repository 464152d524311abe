// Stand-in for kotlin-stdlib's UninitializedPropertyAccessException / KotlinNothingValueException role
package unnamed;

public class UnexpectedCallException extends RuntimeException {
  public UnexpectedCallException() {
    super();
  }

  public UnexpectedCallException(String message) {
    super(message);
  }

  public UnexpectedCallException(Throwable cause) {
    super(cause);
  }
}
