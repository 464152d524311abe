// Stand-in for maplibre android location engine types (LocationEngineCallback and friends, unnamed copies): a platform location listener that forwards to a callback
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import java.util.Collections;

public class LocationListenerAdapter implements LocationListener {
  public final LocationEngineCallback callback;

  public LocationListenerAdapter(LocationEngineCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onLocationChanged(Location location) {
    callback.onSuccess(new LocationEngineResult(Collections.singletonList(location)));
  }
}
