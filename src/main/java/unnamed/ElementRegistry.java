/*
 * Records elements for one owner in parallel lists indexed by registration order (names,
 * descriptors, value lists and flags), with a hash set that rejects duplicate names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ElementRegistry {
   public final String ownerName;
   public List attributes;
   public final ArrayList names;
   public final HashSet nameSet;
   public final ArrayList elements;
   public final ArrayList valueLists;
   public final ArrayList flags;

   public ElementRegistry(String ownerName) {
      super();
      this.ownerName = ownerName;
      this.attributes = EmptyList.INSTANCE;
      this.names = new ArrayList();
      this.nameSet = new HashSet();
      this.elements = new ArrayList();
      this.valueLists = new ArrayList();
      this.flags = new ArrayList();
   }

   public final void register(String elementName, DescriptorType descriptor) {
      elementName.getClass();
      descriptor.getClass();
      // HashSet.add returns false on a duplicate, so the error is thrown before any list changes
      // and the parallel lists keep equal lengths.
      if (!this.nameSet.add(elementName)) {
         StringBuilder sb = ExceptionWrapper.startMessage("Element with name '", elementName, "' is already registered in ");
         sb.append(this.ownerName);
         throw new IllegalArgumentException(sb.toString().toString());
      } else {
         this.names.add(elementName);
         this.elements.add(descriptor);
         // Each new entry starts with an empty value list and a false flag, so index i lines up
         // across all four lists.
         this.valueLists.add(EmptyList.INSTANCE);
         this.flags.add(Boolean.FALSE);
      }
   }
}
