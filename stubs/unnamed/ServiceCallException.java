// Stand-in for Play services' auth call failure (a message and a kind)
package unnamed;

public class ServiceCallException extends Exception {
  public final int kind;

  public ServiceCallException(String message, int kind) {
    super(message);
    this.kind = kind;
  }
}
