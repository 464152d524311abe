// Stand-ins for expo-location's foreground-service types (not served; members by their R8 names).
package expo.modules.location.next.locationForegroundService

/** The options of a background location session. */
class BackgroundSessionOptions {
  companion object {
    /** The options stored for [context]; none are stored on this host. */
    fun b(context: Any?): BackgroundSessionOptions? = null
  }
}

class LocationForegroundService {
  companion object {
    /** The running service instance, if any. */
    @JvmField var x: LocationForegroundService? = null
  }
}
