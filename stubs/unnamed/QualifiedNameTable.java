// Stand-in for kotlin-metadata's qualified name table
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class QualifiedNameTable {
  public final List names = new ArrayList();
}
