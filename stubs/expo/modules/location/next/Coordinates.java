// Stand-in for expo-location's coordinates record (expo-* npm module, not served).
package expo.modules.location.next;

public class Coordinates {
    public double latitude;
    public double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
