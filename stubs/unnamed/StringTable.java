// Stand-in for kotlin-metadata's string table
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StringTable {
  public final List strings = new ArrayList();
}
