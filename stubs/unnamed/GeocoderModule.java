// Stand-in for expo-location's geocoder module (expo-* npm module, not served): its AppContext.
package unnamed;

public class GeocoderModule {
    public ModuleAppContext appContext;
    public com.facebook.react.bridge.ReactApplicationContext context;

    /** The address's position; null when it has none. */
    public static expo.modules.location.records.GeocodeResponse toGeocodeResponse(GeocoderModule module, android.location.Address address) {
        if (!address.hasLatitude() || !address.hasLongitude()) {
            return null;
        }
        return new expo.modules.location.records.GeocodeResponse(address.getLatitude(), address.getLongitude());
    }

    public ModuleAppContext getAppContext() {
        return appContext;
    }
}
