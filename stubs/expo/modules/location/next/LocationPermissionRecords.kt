// Stands in for expo-location's next-API permission records and enums.
package expo.modules.location.next

enum class LocationPermissionStatus { GRANTED, DENIED, UNDETERMINED }

enum class LocationScope { ALWAYS, WHEN_IN_USE, NOT_GRANTED }

enum class LocationAccuracy { FULL, REDUCED, NOT_GRANTED }

data class LocationPermissionResponse(
  val status: LocationPermissionStatus,
  val granted: Boolean,
  val canAskAgain: Boolean,
  val scope: LocationScope,
  val accuracy: LocationAccuracy,
  val expires: String
)

data class NotificationPermissionResponse(
  val status: LocationPermissionStatus,
  val granted: Boolean,
  val canAskAgain: Boolean
)
