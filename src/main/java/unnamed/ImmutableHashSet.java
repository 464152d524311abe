/*
 * Read-only set that keeps its elements twice: in order in table, and in an open-addressed
 * hashTable that only contains uses. Size, iteration, copying and asList all read the first
 * elementCount slots of table. The hash code is passed in at construction and never recomputed.
 * EMPTY_SET shares one empty array for both tables.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet extends SchemaDefinition {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final ImmutableHashSet EMPTY_SET;
   public final transient Object[] table;
   public final transient int hashCodeValue;
   public final transient Object[] hashTable;
   public final transient int hashMask;
   public final transient int elementCount;

   static {
      EMPTY_SET = new ImmutableHashSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
   }

   public ImmutableHashSet(int hashCodeValue, int hashMask, int elementCount, Object[] table, Object[] hashTable) {
      super(0);
      this.table = table;
      this.hashCodeValue = hashCodeValue;
      this.hashTable = hashTable;
      this.hashMask = hashMask;
      this.elementCount = elementCount;
   }

   @Override
   public boolean contains(Object element) {
      // Null is never a member, and an empty hashTable means the set has no members.
      if (element != null) {
         Object[] slots = this.hashTable;
         if (slots.length != 0) {
            // Smear the hash before probing the open-addressed table.
            int hash = (int)(Integer.rotateLeft((int)((long)element.hashCode() * -862048943L), 15) * 461845907L);

            while (true) {
               // Linear probing: with hashMask 7, a hash ending in binary 111 tries slot 7, then
               // (7+1)&7, which is slot 0. The loop ends only on an equal element or an empty
               // slot.
               int slot = hash & this.hashMask;
               Object candidate = slots[slot];
               if (candidate == null) {
                  return false;
               }

               if (candidate.equals(element)) {
                  break;
               }

               hash = slot + 1;
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public int copyIntoArray(Object[] target) {
      Object[] elements = this.table;
      int count = this.elementCount;
      // target must have room for elementCount elements; nothing past that count is copied.
      System.arraycopy(elements, 0, target, 0, count);
      return count;
   }

   @Override
   public Object[] internalArray() {
      return this.table;
   }

   @Override
   public int internalArrayStart() {
      return 0;
   }

   @Override
   public int internalArrayEnd() {
      return this.elementCount;
   }

   @Override
   public int hashCode() {
      return this.hashCodeValue;
   }

   @Override
   public Iterator iterator() {
      return this.elementList().listIterator(0);
   }

   @Override
   public int size() {
      return this.elementCount;
   }

   @Override
   public ReadOnlyList asList() {
      return ReadOnlyList.fromArray(this.elementCount, this.table);
   }

   @Override
   public ReadOnlyIterator listIterator2() {
      return this.elementList().listIterator(0);
   }
}
