/*
 * Turns an address or coordinate query into addresses using the platform Geocoder, then reshapes
 * them into the module's own address type. geocodeAddress checks that a geocoder exists, picks a
 * locale, calls geocodeWithGeocoder and maps its errors to module exceptions. geocodeWithGeocoder
 * uses the callback API on Android 13 and later and the blocking API on older versions.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.location.next.Coordinates
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun Geocoder.geocodeWithGeocoder(
  query: GeocodeQuery,
): List<Address> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
  // The listener resumes the coroutine with the result list, or with an IOException carrying the
  // service's message, which geocodeAddress reports as a network failure.
  suspendCancellableCoroutine { continuation ->
    val callback = object : Geocoder.GeocodeListener {
      override fun onGeocode(results: MutableList<Address>) {
        continuation.resume(results, null)
      }

      override fun onError(errorMessage: String?) {
        continuation.resumeWithException(IOException(errorMessage))
      }
    }
    when (query) {
      is AddressQuery -> GeocoderCompat.getFromLocationName(this, query.address, callback)
      is CoordinatesQuery -> GeocoderCompat.getFromLocation(
        this,
        query.coordinates.latitude,
        query.coordinates.longitude,
        callback
      )
    }
  }
} else {
  // Older platforms only offer the blocking API, so run it off the caller's thread
  withContext(Dispatchers.IO) {
    geocodeBlocking(query)
  }
}

suspend fun geocodeAddress(
  context: ReactApplicationContext,
  logger: Logger?,
  query: GeocodeQuery,
  localeTag: String?
): List<expo.modules.location.next.geocoding.Address> {
  if (!Geocoder.isPresent()) {
    throw PermissionDeniedException(18)
  }

  // A null tag means the device locale. A tag whose parsed language is empty, such as a malformed
  // string, also falls back to it after a warning, while "fr-CA" gives French (Canada).
  val locale = when (localeTag) {
    null -> Locale.getDefault()
    else -> Locale.forLanguageTag(localeTag).let { tagLocale ->
      if (tagLocale.language.isEmpty()) {
        logger?.log(
          LogLevel.Warn,
          "[expo-location] Unrecognized locale '$localeTag', the device locale will be used instead.",
          null
        )
        Locale.getDefault()
      } else {
        tagLocale
      }
    }
  }

  val results = try {
    val geocoder = Geocoder(context, locale)
    geocoder.geocodeWithGeocoder(query)
  } catch (e: CancellationException) {
    throw e
  } catch (e: IOException) {
    throw NativeModuleException(
      "The geocoding service could not be reached. This is usually a network failure or a " +
        "timeout, and retrying later may succeed.",
      e,
    )
  } catch (e: RuntimeException) {
    throw ServiceException("Geocoding failed.", e)
  }

  return results
    .mapNotNull { androidAddress ->
      if (androidAddress.hasLatitude() && androidAddress.hasLongitude()) {
        expo.modules.location.next.geocoding.Address(
          Coordinates(
            latitude = androidAddress.latitude,
            longitude = androidAddress.longitude,
          ),
          androidAddress.featureName?.takeIf { it.isNotBlank() },
          (0..androidAddress.maxAddressLineIndex)
            .mapNotNull { androidAddress.getAddressLine(it) }
            .filter { it.isNotBlank() }
            .joinToString(", ")
            .takeIf { it.isNotBlank() },
          androidAddress.locality?.takeIf { it.isNotBlank() },
          androidAddress.countryName?.takeIf { it.isNotBlank() },
          androidAddress.countryCode?.takeIf { it.isNotBlank() },
        )
      } else {
        null
      }
    }
}
