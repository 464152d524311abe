/*
 * Performs one location or permission step chosen by sessionId and returns its result, suspending
 * where the platform answers through a callback that resumes the continuation. Step 0 reads one
 * location with default options. Steps 1, 2, 5 and 6 ask the module's permission manager for
 * version-dependent permission sets and throw ModuleStateException(21) when it is missing. The
 * other steps delegate to module methods.
 */
package unnamed

import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.gms.location.LocationRequest
import expo.modules.location.records.LocationOptions
import expo.modules.location.records.PermissionRequestResponse
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class LocationPermissionCoroutine(
    val module: GeocoderModule,
    val sessionId: Int
) {

    suspend operator fun invoke(
        scope: CoroutineScope,
        args: Array<Any?>
    ): Any? {
        when (sessionId) {
            0 -> {
                val ctx: ReactApplicationContext = module.mContext
                // When location is unavailable, the call returns null without requesting an
                // update.
                if (LocationHelpers.isLocationUnavailable(ctx)) return null
                val req: LocationRequest = LocationHelpers.buildLocationRequest(LocationOptions())
                // suspendCoroutine offers no cancellation hook, so the caller stays suspended
                // until the callback resumes it.
                return suspendCoroutine<Any?> { continuation ->
                    module.requestLocation(req, LocationResultCallback(continuation))
                }
            }
            1 -> {
                val pm = module.appContext.permissions ?: throw ModuleStateException(21)
                val perms: Array<String>
                // Background location is listed only on API 29 exactly; every other version, newer
                // ones included, asks for fine and coarse only.
                if (Build.VERSION.SDK_INT == 29)
                    perms = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")
                else
                    perms = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                // This step uses getPermissions with callback mode 0, while steps 2, 5 and 6 use
                // askForPermissions with mode 1.
                return suspendCoroutine<Any?> { continuation ->
                    PermissionRequester.getPermissions(pm, PermissionResultCallback(continuation, 0), *perms)
                }
            }
            2 -> {
                val pm = module.appContext.permissions ?: throw ModuleStateException(21)
                if (Build.VERSION.SDK_INT == 29) {
                    val perms = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")
                    return suspendCoroutine<Any?> { continuation ->
                        PermissionRequester.askForPermissions(pm, PermissionResultCallback(continuation, 1), *perms)
                    }
                }
                // Off API 29, this step falls back to the module's own continuation-based request.
                return module.requestPermissionsWithContinuation()
            }
            3 -> {
                return GeocoderModule.requestForeground(module)
            }
            4 -> {
                return module.requestPermissionsWithContinuation()
            }
            5 -> {
                // 20: foreground permissions are not granted yet
                if (!module.hasPermissions()) throw ModuleStateException(20)
                // From API 29 upward, background location is requested on its own; below that, the
                // generic module request runs.
                if (Build.VERSION.SDK_INT >= 29) {
                    val pm = module.appContext.permissions ?: throw ModuleStateException(21)
                    return suspendCoroutine<Any?> { continuation ->
                        PermissionRequester.askForPermissions(pm, PermissionResultCallback(continuation, 1), *arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"))
                    }
                }
                return module.requestPermissionsWithContinuation()
            }
            6 -> {
                // Activity recognition needs no runtime permission before API 29
                if (Build.VERSION.SDK_INT < 29) {
                    // Lower versions get an immediate granted response without any prompt.
                    return PermissionRequestResponse(true, "never", true, "granted", null)
                }
                val pm = module.appContext.permissions ?: throw ModuleStateException(21)
                return suspendCoroutine<Any?> { continuation ->
                    PermissionRequester.askForPermissions(pm, PermissionResultCallback(continuation, 1), *arrayOf("android.permission.ACTIVITY_RECOGNITION"))
                }
            }
            else -> {
                // Any sessionId outside 0 to 6, negatives included, goes to the background
                // request.
                return GeocoderModule.requestBackground(module)
            }
        }
    }
}
