/*
 * A list that also exposes its items, a list value and a refresh operation.
 */
package unnamed;

import java.util.List;

public interface RecordList extends List {
   Object getItems();

   List getValue();

   void refresh();
}
