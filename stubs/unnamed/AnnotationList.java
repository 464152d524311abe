// Stand-in for kotlin-reflect descriptor internals: a declaration's annotations
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnnotationList {
  public final List annotations = new ArrayList();
}
