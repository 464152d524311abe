// Stand-in for expo-location's geocoder module (expo-* npm module, not served): its AppContext.
package unnamed;

public class GeocoderModule {
    public ModuleAppContext appContext;

    public ModuleAppContext getAppContext() {
        return appContext;
    }
}
