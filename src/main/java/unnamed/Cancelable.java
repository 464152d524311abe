/*
 * Declares a two-method contract: a cancel action and a finish action.
 */
package unnamed;

public interface Cancelable {
   void cancel();

   void finish();
}
