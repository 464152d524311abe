/*
 * Value wrapper for an int mode in which equality and hash code depend only on that int, so two
 * instances holding the same number are interchangeable as map keys.
 */
package unnamed;

public final class AudioRestrictionMode {
   public final int value;

   public AudioRestrictionMode(int value) {
      this.value = value;
   }

   /**
    * Returns false for null or any other class; otherwise it compares the wrapped ints directly.
    */
   public final boolean equals(Object other) {
      if(!(other instanceof AudioRestrictionMode)) {
         return false;
      } else {
         int otherValue = ((AudioRestrictionMode)other).value;
         return this.value == otherValue;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   public String toString() {
      return Strings.concat("AudioRestrictionMode(value=", this.value, ')');
   }
}
