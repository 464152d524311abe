// Stand-in for a Play services status delivered to a binder callback
package unnamed;

public class CallbackStatus {
  public int statusCode;
}
