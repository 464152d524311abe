// Stand-in for kotlinx-metadata's entry holder base (its entries)
package unnamed;

import java.util.Collection;

public interface EntryBase {
  Collection getEntries();
}
