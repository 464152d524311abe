// Stand-in for expo-location's location update (expo-* npm module, not served): a location event or a failure.
package unnamed;

public abstract class LocationUpdate {
}
