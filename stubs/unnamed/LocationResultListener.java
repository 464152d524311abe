// Stand-in for Play services' location callback (flattened): hears a location result.
package unnamed;

public interface LocationResultListener {
    void onLocationResult(com.google.android.gms.location.LocationResult result);
}
