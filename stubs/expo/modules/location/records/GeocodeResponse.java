// Stand-in for expo-location's GeocodeResponse record (expo-* npm module, not served).
package expo.modules.location.records;

public class GeocodeResponse {
    public final double latitude;
    public final double longitude;

    public GeocodeResponse(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
