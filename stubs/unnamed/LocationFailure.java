// Stand-in for expo-location's failed location update (expo-* npm module, not served): the error it carries.
package unnamed;

public class LocationFailure extends LocationUpdate {
    public final Throwable error;

    public LocationFailure(Throwable error) {
        this.error = error;
    }
}
