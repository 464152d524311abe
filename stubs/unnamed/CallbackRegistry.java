// Stand-in for camera-pipe's session state callback list
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry {
  public final List callbacks = new ArrayList();
}
