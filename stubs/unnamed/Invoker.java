// Stand-in for a function invoker
package unnamed;

public class Invoker {
  public Object invoke(InvokeRequest request) {
    return null;
  }
}
