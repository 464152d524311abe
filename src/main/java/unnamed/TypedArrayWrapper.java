/*
 * Wraps a JavaScriptTypedArray as an indexable, iterable sequence. get(i) checks that 0 <= i <
 * getLength() and then reads four bytes at byte offset i*4. Iteration goes through a
 * TypedArrayIterator built over this wrapper.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import java.util.Iterator;

public final class TypedArrayWrapper implements LengthProvider, IterableLike, SizedLike {
   public final JavaScriptTypedArray array;

   public TypedArrayWrapper(final JavaScriptTypedArray array) {
      super();
      this.array = array;
   }

   @Override
   public JavaScriptTypedArray getArray() {
      return this.array;
   }

   @Override
   public Object get(final int index) {
      // An index outside that range, such as -1 or getLength() itself, is reported through
      // IndexErrorReporter and yields null without reading.
      if (index >= 0 && index < this.getLength()) {
         // Element i starts at byte i*4, so index 3 reads bytes 12 to 15.
         Object value = this.array.read4Byte(index * 4);
         return value;
      } else {
         IndexErrorReporter.report();
         return null;
      }
   }

   @Override
   public int getLength() {
      return this.array.getLength();
   }

   @Override
   public Iterator iterator() {
      return new TypedArrayIterator(this);
   }
}
