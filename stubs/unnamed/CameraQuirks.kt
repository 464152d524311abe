// Stand-ins for CameraX's quirk registries (camera-core / camera-camera2 internals, flattened): the quirks a device carries.
package unnamed

/** A set of device quirks, looked up by class. */
class QuirkSet(private val quirks: List<Any> = emptyList()) {
  /** The quirk of [type], or null if the device does not carry it. */
  fun get(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }
}

/** Quirks of the device that CameraX core knows; this host device carries none. */
object DeviceQuirks {
  @JvmField val quirks = QuirkSet()
}

/** Quirks of the device that CameraX camera2 knows; this host device carries none. */
object CameraDeviceQuirks {
  @JvmField val quirks = QuirkSet()

  @JvmStatic
  fun all(): QuirkSet = quirks
}
