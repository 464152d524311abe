// Stand-in for expo-location's location provider service (expo-* npm module, not served).
package unnamed;

public class LocationProvider {
}
