// Stands in for expo-modules-core permission internals (permission results, status strings, the requester
// context and callbacks, permission exceptions) and the kotlinx CompletableDeferred used to await them.
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CompletableDeferred

/** A permission result: status 1 granted, 2 undetermined, 3 denied. */
data class PermissionResult(@JvmField val status: Int, @JvmField val canAskAgain: Boolean)

object MessageFormat {
  @JvmStatic
  fun toStatusString(status: Int): String = when (status) {
    1 -> "granted"
    3 -> "denied"
    else -> "undetermined"
  }

  @JvmStatic
  fun concat(first: String, second: String, third: String): String = first + second + third
}

/** The module that asks for permissions. */
interface CalendarPermissions

/** Checks and requests Android permissions for a module. */
interface PermissionRequestContext {
  fun hasPermission(permission: String): Boolean

  fun hasAnyPermission(vararg permissions: String): Boolean

  fun isPermissionGranted(permission: String): Boolean

  /** Maps each permission to its PermissionResult from the grant codes (0 granted). */
  fun parseGrantResults(permissions: Array<String>, grantResults: IntArray): Any

  fun requestPermissions(callback: PermissionCallback, vararg permissions: String)
}

/** Completes [subscription] with the results of a permission request. */
class PermissionCallback(@JvmField val kind: Int, @JvmField val subscription: Subscription) {
  fun onResult(results: Map<String, PermissionResult>) {
    subscription.complete(results)
  }
}

class NotificationManagerHelper(context: Context) {
  @JvmField val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}

/** A permission is not granted; [code] is the error kind. */
class PermissionDeniedException(@JvmField val permission: String, @JvmField val code: Int) :
  RuntimeException("Missing permission: $permission") {
  /** The permission was refused by a system call that threw [cause]. */
  constructor(permission: String, cause: Throwable) : this(permission, 0) {
    initCause(cause)
  }
}

class PermissionException(@JvmField val code: Int) : RuntimeException("Permission error $code")

class ServiceException(@JvmField val code: Int) : RuntimeException("Service error $code")

class MoveException : RuntimeException {
  @JvmField val code: Int

  constructor(code: Int) : super("Operation failed ($code)") {
    this.code = code
  }

  constructor(message: String, cause: Throwable?) : super(message, cause) {
    this.code = 0
  }
}

/** A value that completes once and can be awaited. */
interface Subscription {
  fun complete(value: Any?): Boolean

  suspend fun await(): Any?

  fun onCompletion(action: Any?)
}

class SuspendResultImpl : Subscription {
  private val deferred = CompletableDeferred<Any?>()

  override fun complete(value: Any?): Boolean = deferred.complete(value)

  override suspend fun await(): Any? = deferred.await()

  /** Runs [action] (a function of the failure cause, or null) when the value completes. */
  @Suppress("UNCHECKED_CAST")
  override fun onCompletion(action: Any?) {
    deferred.invokeOnCompletion { cause -> (action as? Function1<Any?, Any?>)?.invoke(cause) }
  }
}
