// Stand-in for expo-location's location event record (expo-* npm module, not served).
package unnamed;

public class LocationEvent extends LocationUpdate {
    public final Object location;

    public LocationEvent(Object location) {
        this.location = location;
    }
}
