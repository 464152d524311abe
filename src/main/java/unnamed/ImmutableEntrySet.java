/*
 * Provides a read-only set of map entries backed by an array; membership checks go through the map
 * rather than the array.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends i3b {
   public final transient Object[] entries;
   public final transient rra map;
   public final transient int count;

   public ImmutableEntrySet(rra map, Object[] entries) {
      this.map = map;
      this.entries = entries;
      // The count is the length of entries.
      this.count = entries.length;
   }

   @Override
   public final boolean contains(Object o) {
      if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) o;
         Object key = entry.getKey();
         Object value = entry.getValue();
         if (value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int copyIntoArray(int offset, Object[] dst) {
      t2b list = this.y;
      if (list == null) {
         list = new u6b(this);
         this.y = list;
      }

      return list.g(offset, dst);
   }

   @Override
   public final Iterator iterator() {
      t2b list = this.y;
      if (list == null) {
         list = new u6b(this);
         this.y = list;
      }

      return list.listIterator(0);
   }

   @Override
   public final int size() {
      return this.count;
   }
}
