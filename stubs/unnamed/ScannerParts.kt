// Stand-ins for the ML Kit document scanner's result pages and an Expo scanner module's internals (flattened names).
package unnamed

import android.net.Uri
import expo.modules.kotlin.AppContext

/** A finished scan. */
class ScanOutcome(@JvmField val result: ScanResult)

/** One scanned page image. */
class ScannedPage(@JvmField val uri: Uri)

/** The scan as one PDF. */
class ScannedPdf(@JvmField val uri: Uri)

/** The scanner module, with the Expo app context it runs in. */
class ScannerModule(private val appContext: AppContext) {
  fun getAppContext(): AppContext = appContext
}
