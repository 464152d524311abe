/*
 * Exposes one getter that returns the target as a y68.
 */
package unnamed;

public interface TargetProvider {
   y68 getTarget();
}
