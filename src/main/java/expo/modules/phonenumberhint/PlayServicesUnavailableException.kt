/*
 * Coded exception with code ERR_PLAY_SERVICES_UNAVAILABLE, a fixed message and no cause.
 */
package expo.modules.phonenumberhint

import expo.modules.kotlin.exception.CodedException

internal class PlayServicesUnavailableException :
  CodedException(
    "ERR_PLAY_SERVICES_UNAVAILABLE",
    "Google Play Services is not available",
    null
  )
