/*
 * Four levels declared from IGNORED to IMMINENT; ordinals follow that order.
 */
package unnamed;

public enum ImminenceLevel {
  IGNORED, SCHEDULED, DEFERRED, IMMINENT;

  ImminenceLevel() {
  }
}
