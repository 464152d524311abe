// Stand-in for maplibre android location engine types (LocationEngineCallback and friends, unnamed copies): which of two locations is better (newer, or more accurate)
package unnamed;

import android.location.Location;

public final class LocationComparisons {
  private LocationComparisons() {}

  public static boolean isBetterLocation(Location location, Location current) {
    if (current == null) return true;
    long delta = location.getTime() - current.getTime();
    if (delta > 120000L) return true;
    if (delta < -120000L) return false;
    return location.getAccuracy() < current.getAccuracy() || (delta > 0 && location.getAccuracy() <= current.getAccuracy());
  }
}
