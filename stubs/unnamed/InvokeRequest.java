// Stand-in for a function invocation request (name and arguments)
package unnamed;

import java.util.List;

public class InvokeRequest {
  public String name;
  public List<Object> arguments;
}
