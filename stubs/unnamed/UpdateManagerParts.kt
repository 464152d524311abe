// Stand-ins for the hot updater's internals (com.hotupdater, an npm React Native library, not served) that
// UpdateManager reaches under flattened names: request options, update spec and plan records, release policy and
// state, the transition verdicts, error reports and their exceptions, and the event emitter.
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

enum class StrategyKind { APP_VERSION, FINGERPRINT }

/**
 * Two flattened types share this name: the hot updater's check options (base URL, headers, timeout,
 * strategy) and an image request (id, URI, cache key, headers).
 */
class RequestOptions(
  @JvmField val baseUrl: String,
  @JvmField val requestHeaders: Map<String, String>,
  @JvmField val requestTimeoutMillis: Long,
  @JvmField val updateStrategy: Strategy,
) {
  /** The update strategy: its kind and the name sent over the wire. */
  class Strategy(@JvmField val kind: StrategyKind, @JvmField val wireName: String)

  @JvmField var requestId: Any? = null
  @JvmField var uri: RequestUri? = null
  @JvmField var urlKey: String? = null

  constructor(requestId: Any?, uri: RequestUri, urlKey: String, headers: Map<String, String>) :
    this(uri.value, headers, 0L, Strategy(StrategyKind.APP_VERSION, "appVersion")) {
    this.requestId = requestId
    this.uri = uri
    this.urlKey = urlKey
  }
}

/** One update check: the options and the app's current bundle, channel and cohort. */
class UpdateSpec(
  @JvmField val options: RequestOptions,
  @JvmField val baseUrl: String,
  @JvmField val appVersion: String,
  @JvmField val bundleId: String,
  @JvmField val channel: String,
  @JvmField val requestedChannel: String?,
  @JvmField val defaultChannel: String?,
  @JvmField val cohort: String,
  @JvmField val fingerprintHash: String?,
)

/** What an update error report names besides the error: the bundle, channel and targets. */
class PersistedPair(
  @JvmField val bundleId: String,
  @JvmField val channel: String?,
  @JvmField val updateStrategy: RequestOptions.Strategy,
  @JvmField val targetBundleId: String?,
  @JvmField val targetReleaseId: String?,
)

enum class DownloadAction { CHECK, DOWNLOAD }

enum class SourceType { CATALOG, ARTIFACT, MANIFEST, ARCHIVE }

enum class ErrorCategory { HTTP, INVALID_RESPONSE, NETWORK, UNKNOWN }

/** Why a network request failed. */
enum class NetworkFailureKind { TLS, TIMEOUT, OFFLINE, DNS, CONNECTION, CANCELLED }

/** An update error's report: what was done, what failed, and where. */
class ErrorCode2(
  @JvmField val action: DownloadAction,
  @JvmField val category: ErrorCategory,
  @JvmField val statusCode: Int? = null,
  @JvmField val source: SourceType? = null,
  @JvmField val networkFailure: NetworkFailureKind? = null,
) {
  /** The report's fields for the error event, absent ones left out. */
  fun attributes(): Map<String, Any?> =
    LinkedHashMap<String, Any?>().apply {
      put("action", action.name)
      put("category", category.name)
      statusCode?.let { put("statusCode", it) }
      source?.let { put("source", it.name) }
      networkFailure?.let { put("networkFailure", it.name) }
    }

  companion object {
    /** The error domain [domain] narrowed to requests from [sourceType]. */
    @JvmStatic
    fun of(domain: String, sourceType: SourceType): String = "$domain.${sourceType.name}"
  }
}

/** A failed HTTP request with its report. */
class HttpException(message: String?, @JvmField val report: ErrorCode2?) : Exception(message)

class HttpStatusException(@JvmField val statusCode: Int, @JvmField val statusMessage: String?, @JvmField val explanation: String?) :
  Exception(listOfNotNull("HTTP $statusCode", statusMessage?.takeIf { it.isNotEmpty() }, explanation).joinToString(": ")) {
  constructor(statusCode: Int) : this(statusCode, null, null)
}

class InvalidCatalogException(message: String, cause: Throwable?) : Exception(message, cause)

class StalePolicyException : Exception("The release policy changed while the update was staged")

class SupersededException : Exception("The update was superseded by a newer one")

/** A failed download; [error] is the failure it wraps. */
class DownloadFailure(@JvmField val error: Exception?) : Exception(error?.message, error), DownloadOutcome

object ReleaseCatalogs {
  /** "major", "major.minor" or "major.minor.patch", with an optional leading "v" and suffix. */
  @JvmField val appVersionPattern = Regex("^(v)?(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?.*$")

  /** The channel name, or "production" when none is set. */
  @JvmStatic
  fun normalizeChannel(channel: String?): String = channel?.trim()?.takeIf { it.isNotEmpty() } ?: "production"

  /** The scope a catalog declares: its platform, channel and, for fingerprints, the value. */
  @JvmStatic
  fun parseScope(scope: Any?): Any {
    val json = scope as? JSONObject ?: throw IllegalArgumentException("Release catalog scope is not an object")
    val platform = json.getString("platform")
    val channel = json.getString("channel")
    return if (json.has("fingerprintHash")) FingerprintScope(platform, channel, json.getString("fingerprintHash")) else AppVersionScope(platform, channel)
  }
}

/** A requested catalog scope; it verifies that a catalog body declares it. */
interface CatalogScope : Verifier {
  override fun verify(body: ByteArray, signature: String): Boolean {
    val json = JsonValues.parse(body.toString(Charsets.UTF_8)) as? JSONObject ?: return false
    return try {
      ReleaseCatalogs.parseScope(json.opt("scope")) == this
    } catch (e: Exception) {
      false
    }
  }
}

data class AppVersionScope(val platform: String, val channel: String) : CatalogScope

data class FingerprintScope(val platform: String, val channel: String, val fingerprintHash: String) : CatalogScope

/** The catalog policy the selection was made under. */
data class ReleasePolicy(
  @JvmField val catalogId: String?,
  @JvmField val scope: Any?,
  @JvmField val generation: Long,
  @JvmField val digest: String?,
  @JvmField val channel: String?,
  @JvmField val selectionHash: String,
)

enum class BundleSource { BUILTIN, RELEASE }

enum class UpdateStatus { UPDATE, ROLLBACK }

/** A chosen release: where its bundle comes from, which it is, and whether it is forced. */
class ReleaseSelection(
  @JvmField val source: BundleSource,
  @JvmField val releaseId: String?,
  @JvmField val bundleId: String,
  @JvmField val release: CatalogRelease?,
  @JvmField val status: UpdateStatus,
  @JvmField val forceUpdate: Boolean,
)

/** A release of a catalog: its ids, assets, cohorts and whether it is forced. */
class CatalogRelease(
  @JvmField val assets: List<Any?>,
  @JvmField val releaseId: String = "",
  @JvmField val bundleId: String = "",
  @JvmField val forceUpdate: Boolean = false,
  @JvmField val cohorts: List<String> = emptyList(),
)

/** The state stored after a transition. */
data class ReleaseState(
  val kind: String,
  val releaseId: String?,
  val bundleId: String,
  val catalogId: String?,
  val scope: Any?,
  val generation: Long,
  val digest: String?,
  val channel: String?,
  val selectionHash: String,
)

/** Whether a transition from the stored release to the selected one is allowed. */
enum class TransitionVerdict(@JvmField val allowed: Boolean) {
  FIRST_AUTHENTICATED_SELECTION(true),
  NEWER_POLICY(true),
  CONTEXT_RESELECTION(true),
  EXPLICIT_SCOPE_SWITCH(true),
  STALE_GENERATION(false),
  BACKWARD_NOT_AUTHORIZED(false),
  UNSOLICITED_SCOPE(false),
  EMPTY_TARGET_SCOPE(false),
}

enum class UpdateKind { UPDATE, ROLLBACK }

/** An update that can be staged: [stage] downloads and installs it, telling progress. */
class AvailableUpdate(
  @JvmField val key: String,
  @JvmField val kind: UpdateKind,
  @JvmField val assets: List<Any?>,
  @JvmField val transitionKind: String,
  @JvmField val token: String,
  @JvmField val stage: suspend (((Any?) -> Unit)?) -> Boolean,
)

/** The result of a check: the update and its plan. */
class FetchResult(@JvmField val update: AvailableUpdate, @JvmField val plan: LoadRequest)

/** A staging in progress: its update, its result and its progress listeners. */
class PendingCheck(@JvmField val update: AvailableUpdate, @JvmField val deferred: Deferred<StagingResult>, @JvmField val notifier: ProgressNotifier)

class StagingResult(@JvmField val success: Boolean)

/** The stored cohort, and the lock its reads and writes share. */
class CohortStore(@JvmField val value: CohortValue) {
  companion object {
    @JvmField val LOCK = Any()
  }
}

/** Runs blocking work off the caller's thread. */
class BackgroundExecutor private constructor() {
  suspend fun <T> run(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

  companion object {
    @JvmField val INSTANCE = BackgroundExecutor()
  }
}

/** Sends the updater's events to the JavaScript bridge, with storage for replay. */
class UpdateEventEmitter {
  var readStorage: Any? = null
  var writeStorage: Any? = null
  var bridgeProvider: (() -> Any?)? = null
  var clock: (() -> Long)? = null
  private val pending = ArrayList<Pair<String, JSONObject>>()

  /** Records event [name] with [payload]; the bridge (absent here) would deliver it. */
  fun emit(name: String, target: Any?, payload: JSONObject) {
    synchronized(pending) { pending.add(name to payload) }
  }

  fun reset() {
    synchronized(pending) { pending.clear() }
  }
}
