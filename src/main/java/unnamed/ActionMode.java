/*
 * Declares three constants, ACTION, TOGGLE and AUTOMATIC, whose ordinals follow this order.
 */
package unnamed;

public enum ActionMode {
   ACTION,
   TOGGLE,
   AUTOMATIC;

   private ActionMode() {
   }
}
