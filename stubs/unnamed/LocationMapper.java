// Stands in for expo-location's location-to-event mapping (Expo modules are not served).
package unnamed;

import android.location.Location;
import android.os.Bundle;

public final class LocationMapper {
    private LocationMapper() {
    }

    /** The location as an event payload: a timestamp and the coordinates with their accuracies. */
    public static Bundle map(Location location) {
        Bundle coords = new Bundle();
        coords.putDouble("latitude", location.getLatitude());
        coords.putDouble("longitude", location.getLongitude());
        coords.putDouble("altitude", location.getAltitude());
        coords.putDouble("accuracy", location.getAccuracy());
        coords.putDouble("heading", location.getBearing());
        coords.putDouble("speed", location.getSpeed());
        Bundle payload = new Bundle();
        payload.putBundle("coords", coords);
        payload.putDouble("timestamp", location.getTime());
        return payload;
    }
}
