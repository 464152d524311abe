// Stand-in for expo-location's location services helper (expo-* npm module, not served): whether location is switched on.
package unnamed

import android.location.LocationManager
import android.os.Build

object LocationServicesHelper {
  @JvmStatic
  fun isEnabled(manager: LocationManager?): Boolean {
    if (manager == null) return false
    if (Build.VERSION.SDK_INT >= 28) return manager.isLocationEnabled
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
  }
}
