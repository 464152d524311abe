// Stand-in for kotlinx-metadata's entry container
package unnamed;

import java.util.Collection;

public interface EntryContainer {
  Collection getEntries();
}
