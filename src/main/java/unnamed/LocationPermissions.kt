/*
 * Handles location and notification permissions for a module that must also be a
 * PermissionRequestContext, and adds helpers that turn SVG-style lengths and six-value matrices
 * into numbers. Each request goes through requestPermissions, which awaits the system prompt in
 * requestPermissionsAndAwait and then re-reads the grant state into a map of PermissionResult by
 * permission name. resolvePermissionStatus and getPermissionOrDefault reduce that map to the
 * status, grant flag, scope and accuracy of the response. The check functions throw on the first
 * missing permission. Branches on Build.VERSION.SDK_INT choose which permissions exist on the
 * running device.
 */
package unnamed

import android.os.Build
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.horcrux.svg.SVGLength.UnitType
import expo.modules.location.next.LocationAccuracy
import expo.modules.location.next.LocationPermissionResponse
import expo.modules.location.next.LocationPermissionStatus
import expo.modules.location.next.LocationScope
import expo.modules.location.next.NotificationPermissionResponse

/**
 * Holds no state. Every permission function casts the module to PermissionRequestContext, so a
 * module that does not implement it fails with a ClassCastException.
 */
object LocationPermissions {
    val foregroundLocationPermissions: Array<String> = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )

    /**
     * Contains the foreground pair too, so one request on API 29+ covers foreground and background
     * together.
     */
    val backgroundLocationPermissions: Array<String> = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_BACKGROUND_LOCATION"
    )

    val coarseLocationPermission: Array<String> = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

    suspend fun requestLocationPermissionStatus(
        module: CalendarPermissions,
        foregroundOnly: Boolean
    ): LocationPermissionResponse {
        // ACCESS_BACKGROUND_LOCATION only exists from API 29, so older devices are asked for the
        // foreground pair only.
        val map = requestPermissions(
            module,
            if (Build.VERSION.SDK_INT >= 29) backgroundLocationPermissions else foregroundLocationPermissions
        ) as Map<String, PermissionResult>

        // Coarse and fine collapse into one result. Either one being granted counts as foreground
        // granted.
        val resolvedPermission = resolvePermissionStatus(map)
        // Below API 29 the background result mirrors the foreground one, so granting foreground
        // location there also yields scope ALWAYS.
        val backgroundPermission = if (Build.VERSION.SDK_INT >= 29) {
            getPermissionOrDefault("android.permission.ACCESS_BACKGROUND_LOCATION", map)
        } else {
            resolvedPermission
        }

        val foregroundGranted = resolvedPermission.status == 1
        val backgroundGranted = backgroundPermission.status == 1

        var permissionResult = resolvedPermission
        if (foregroundOnly) {
            permissionResult = backgroundPermission
        }

        // The numeric status goes through the shared string form before becoming the enum used in
        // the response.
        val statusStr = statusStringToEnum(MessageFormat.toStatusString(permissionResult.status))

        // granted needs the foreground result to be 1, and when foregroundOnly is true the
        // background result must be 1 as well.
        val shouldGrant = foregroundGranted && (!foregroundOnly || backgroundGranted)

        val canAskAgain = permissionResult.canAskAgain

        // Background grant alone decides ALWAYS. For example, on API 28 with only coarse granted,
        // scope is ALWAYS and accuracy is REDUCED.
        val scope = if (backgroundGranted) {
            LocationScope.ALWAYS
        } else {
            if (foregroundGranted) LocationScope.WHEN_IN_USE else LocationScope.NOT_GRANTED
        }

        // Fine is checked before coarse. A map lacking both keys falls to the default status 2 and
        // gives NOT_GRANTED.
        val accuracy = if (getPermissionOrDefault("android.permission.ACCESS_FINE_LOCATION", map).status == 1) {
            LocationAccuracy.FULL
        } else if (getPermissionOrDefault("android.permission.ACCESS_COARSE_LOCATION", map).status == 1) {
            LocationAccuracy.REDUCED
        } else {
            LocationAccuracy.NOT_GRANTED
        }

        return LocationPermissionResponse(
            status = statusStr,
            granted = shouldGrant,
            canAskAgain = canAskAgain,
            scope = scope,
            accuracy = accuracy,
            expires = "never"
        )
    }

    suspend fun requestNotificationPermission(
        module: CalendarPermissions,
        context: ReactApplicationContext
    ): NotificationPermissionResponse {
        // From API 33 notifications need a runtime permission, so they go through the same request
        // path as location.
        if (Build.VERSION.SDK_INT >= 33) {
            val perm = requestPermissions(
                module,
                arrayOf("android.permission.POST_NOTIFICATIONS")
            ) as Map<String, PermissionResult>

            val result = getPermissionOrDefault("android.permission.POST_NOTIFICATIONS", perm)
            return NotificationPermissionResponse(
                status = statusStringToEnum(MessageFormat.toStatusString(result.status)),
                granted = result.status == 1,
                canAskAgain = result.canAskAgain
            )
        } else {
            // Older devices are not prompted. The result only reflects whether notifications are
            // currently enabled.
            val helper = NotificationManagerHelper(context)
            val areNotificationsEnabled = helper.manager.areNotificationsEnabled()
            val status = if (areNotificationsEnabled) LocationPermissionStatus.GRANTED else LocationPermissionStatus.DENIED

            return NotificationPermissionResponse(
                status = status,
                granted = areNotificationsEnabled,
                canAskAgain = areNotificationsEnabled
            )
        }
    }

    // Maps a status string to the matching enum, anything unknown counts as undetermined
    private fun statusStringToEnum(status: String): LocationPermissionStatus = when (status) {
        "granted" -> LocationPermissionStatus.GRANTED
        "denied" -> LocationPermissionStatus.DENIED
        else -> LocationPermissionStatus.UNDETERMINED
    }

    /**
     * Precedence is 1 over 3 over 2. Coarse 1 with fine 2 gives 1, coarse 3 with fine 2 gives 3,
     * and both 2 gives 2. canAskAgain is true if either permission can still be asked.
     */
    fun resolvePermissionStatus(permissions: Map<String, PermissionResult>): PermissionResult {
        val coarse = getPermissionOrDefault("android.permission.ACCESS_COARSE_LOCATION", permissions)
        val fine = getPermissionOrDefault("android.permission.ACCESS_FINE_LOCATION", permissions)

        val status = when {
            coarse.status == 1 || fine.status == 1 -> 1
            coarse.status == 3 || fine.status == 3 -> 3
            else -> 2
        }

        val canAskAgain = coarse.canAskAgain || fine.canAskAgain
        return PermissionResult(status, canAskAgain)
    }

    fun getPermissionOrDefault(key: String, permissions: Map<String, PermissionResult>): PermissionResult {
        val result = permissions[key]
        // An absent key reads as status 2 with canAskAgain true, so callers never handle null.
        return result ?: PermissionResult(2, true)
    }

    /**
     * Either fine or coarse location is enough to pass. ServiceException is thrown only when
     * neither is held.
     */
    fun checkForegroundLocation(module: CalendarPermissions) {
        val permissionGroups = arrayOf(arrayOf("android.permission.ACCESS_FINE_LOCATION"), arrayOf("android.permission.ACCESS_COARSE_LOCATION"))
        val cx = module as PermissionRequestContext
        val fine = cx.hasAnyPermission(*permissionGroups[0])
        val coarse = cx.hasAnyPermission(*permissionGroups[1])

        if (!fine && !coarse) {
            throw ServiceException(23)
        }
    }

    /**
     * Checks run in order: location first, then FOREGROUND_SERVICE on API 28+, then
     * FOREGROUND_SERVICE_LOCATION on API 34+. The first missing one throws and the rest are not
     * checked.
     */
    fun checkForegroundServicePermissions(module: CalendarPermissions) {
        checkForegroundLocation(module)
        if (Build.VERSION.SDK_INT >= 28) {
            val cx = module as PermissionRequestContext
            if (!cx.hasPermission("android.permission.FOREGROUND_SERVICE")) {
                throw PermissionDeniedException("FOREGROUND_SERVICE", 20)
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            val cx = module as PermissionRequestContext
            if (!cx.hasPermission("android.permission.FOREGROUND_SERVICE_LOCATION")) {
                throw PermissionDeniedException("FOREGROUND_SERVICE_LOCATION", 20)
            }
        }
    }

    /**
     * Location is checked before RECEIVE_BOOT_COMPLETED, and background location is checked last,
     * only on API 29+.
     */
    fun checkBootAndBackgroundLocation(module: CalendarPermissions) {
        checkForegroundLocation(module)
        val cx = module as PermissionRequestContext
        if (!cx.hasPermission("android.permission.RECEIVE_BOOT_COMPLETED")) {
            throw PermissionDeniedException("RECEIVE_BOOT_COMPLETED", 20)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            val cxBg = module as PermissionRequestContext
            if (!cxBg.hasAnyPermission("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                throw PermissionException(6)
            }
        }
    }

    suspend fun requestBackgroundLocationPermission(module: CalendarPermissions) {
        if (Build.VERSION.SDK_INT < 29) {
            return
        }
        val cx = module as PermissionRequestContext
        if (!cx.hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            throw PermissionDeniedException("ACCESS_BACKGROUND_LOCATION", 20)
        }
        // The foreground pair is requested and must resolve to status 1 before the background
        // prompt is shown. Otherwise MoveException is thrown.
        val resultMap = requestPermissions(module, foregroundLocationPermissions) as Map<String, PermissionResult>
        val status = resolvePermissionStatus(resultMap).status
        if (status != 1) {
            throw MoveException(2)
        }
        requestPermissionsAndAwait(module, arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"))
    }

    /**
     * The prompt is awaited first, so the grant state read afterwards reflects the user's answer.
     * The returned value is whatever parseGrantResults builds, and callers cast it to a map keyed
     * by permission name.
     */
    suspend fun requestPermissions(module: CalendarPermissions, permissions: Array<String>): Any? {
        requestPermissionsAndAwait(module, permissions)
        val subscription: Subscription = SuspendResultImpl()
        val cx = module as PermissionRequestContext
        // 0 for granted, -1 for denied, per requested permission
        val grantResults = ArrayList<Int>(permissions.size)
        for (permission in permissions) {
            grantResults.add(if (cx.isPermissionGranted(permission)) 0 else -1)
        }
        // Once the system prompt has been answered, the subscription is completed from the
        // resulting grant state before it is awaited.
        subscription.complete(cx.parseGrantResults(permissions, grantResults.toIntArray()))
        return subscription.await()
    }

    /**
     * The subscription is handed to the callback passed with the request. Awaiting it suspends the
     * caller until that callback completes it.
     */
    suspend fun requestPermissionsAndAwait(module: CalendarPermissions, permissions: Array<String>): Any? {
        val subscription: Subscription = SuspendResultImpl()
        val registerCallback = PermissionCallback(0, subscription)
        (module as PermissionRequestContext).requestPermissions(registerCallback, *permissions)
        return subscription.await()
    }

    /**
     * All units except percentage are multiplied by density. Percentages scale referenceLength
     * only. For example, 2 EXS with fontSize 12 and density 3 gives 2 * 6 * 3 = 36, and 2 CM at
     * density 2 gives 141.73228.
     */
    fun convertSvgLength(length: SvgLength?, referenceLength: Double, density: Double, fontSize: Double): Double {
        if (length == null) {
            return 0.0
        }
        val unitType = length.unitType
        val value = length.value
        var result: Double

        when (unitType) {
            UnitType.MM -> result = (value * 3.543307) * density
            UnitType.CM -> result = (value * 35.43307) * density
            UnitType.IN -> result = (value * 90.0) * density
            UnitType.PT -> result = (value * 1.25) * density
            UnitType.PC -> result = (value * 15.0) * density
            UnitType.PX -> result = (value * 1.0) * density
            UnitType.PERCENTAGE -> result = value / 100.0 * referenceLength
            UnitType.EMS -> result = (value * fontSize) * density
            UnitType.EXS -> result = (value * (fontSize / 2.0)) * density
            UnitType.NUMBER -> result = (value * 1.0) * density
            else -> result = value * density
        }
        return result + 0.0
    }

    fun parseLengthString(lengthStr: String, referenceLength: Double, density: Double, fontSize: Double): Double {
        val trimmed = lengthStr.trim()
        val len = trimmed.length
        var endIndex = len

        if (len != 0 && trimmed != "normal") {
            if (trimmed.codePointAt(len - 1) == 37) { // '%'
                // Density is not applied here. "50%" with referenceLength 200 returns 100.0.
                return trimmed.substring(0, len - 1).toDouble() / 100.0 * referenceLength
            }

            // Lookahead for ending characters
            val suffixIndex = len - 2
            var conversionFactor: Double

            // Suffixes are only looked for when the string has at least three characters. A
            // two-character input such as "12" is parsed whole, and "px" alone throws.
            if (suffixIndex > 0) {
                val suffix = trimmed.substring(suffixIndex)
                // An unknown suffix keeps endIndex at the full length, so "12.5" parses with
                // factor 1, while "3ex" throws.
                when (suffix) {
                    "em" -> {
                        endIndex = suffixIndex
                        conversionFactor = fontSize
                    }
                    "pt" -> {
                        endIndex = suffixIndex
                        conversionFactor = 1.25
                    }
                    "px" -> {
                        endIndex = suffixIndex
                        conversionFactor = 1.0
                    }
                    "cm" -> {
                        endIndex = suffixIndex
                        conversionFactor = 35.43307
                    }
                    "in" -> {
                        endIndex = suffixIndex
                        conversionFactor = 90.0
                    }
                    "mm" -> {
                        endIndex = suffixIndex
                        conversionFactor = 3.543307
                    }
                    "pc" -> {
                        endIndex = suffixIndex
                        conversionFactor = 15.0
                    }
                    else -> conversionFactor = 1.0
                }

                // The factor becomes factor times number. "12pt" at density 2 gives 12 * 1.25 * 2
                // = 30.0.
                conversionFactor *= trimmed.substring(0, endIndex).toDouble()
            } else {
                conversionFactor = trimmed.toDouble()
            }

            return conversionFactor * density
        }

        return 0.0
    }

    /**
     * Any size other than 6 is returned as is, and output is left unchanged. Callers compare the
     * result with 6 to tell success.
     */
    fun parseMatrixTransform(readableArray: ReadableArray, output: FloatArray, scale: Float): Int {
        val size = readableArray.size()
        if (size != 6) {
            return size
        }

        // Input values come in pairs by column and are written out in two rows of three, with the
        // last two input values multiplied by scale. [1,0,0,1,10,20] with scale 2 becomes
        // [1,0,20,0,1,40].
        output[0] = readableArray.getDouble(0).toFloat()
        output[1] = readableArray.getDouble(2).toFloat()
        output[2] = readableArray.getDouble(4).toFloat() * scale
        output[3] = readableArray.getDouble(1).toFloat()
        output[4] = readableArray.getDouble(3).toFloat()
        output[5] = readableArray.getDouble(5).toFloat() * scale

        return 6
    }
}
