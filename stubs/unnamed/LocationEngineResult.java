// Stand-in for maplibre android location engine types (LocationEngineCallback and friends, unnamed copies): the locations delivered
package unnamed;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public class LocationEngineResult {
  public final List<Location> locations;

  public LocationEngineResult(List locations) {
    this.locations = new ArrayList<>(locations);
  }
}
