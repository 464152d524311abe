/*
 * Defines three directions, each with a fixed int value of 0, 1 or 2 returned by getValue.
 */
package unnamed;

public enum Direction implements ri4 {
   IN(0),
   OUT(1),
   INV(2);

   public final int value;

   Direction(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
