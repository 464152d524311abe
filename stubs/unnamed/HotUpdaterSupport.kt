// Stands in for the hot-updater library's storage internals: bundle storage and its state records, the launch plan,
// the release-catalog file cache, install identity, preferences, the activity registry and post-crash checks, the
// launch bundle cached per storage revision and the update settings.
package unnamed

import android.app.Activity
import android.content.Context
import java.io.File
import java.security.MessageDigest

/** The bundle a launch uses. */
class BundleInfo(@JvmField val bundleId: String, @JvmField val url: String?, @JvmField val shouldRollback: Boolean) {
  /** The local path of the bundle file, when it is downloaded. */
  @JvmField var path: String? = null
}

class LaunchPlan(@JvmField val bundle: BundleInfo, @JvmField val generation: Long, @JvmField val trackLifecycle: Boolean)

data class BundleEntry(val version: Long, val hash: String)

data class StorageState(
  val entries: Map<String, BundleEntry> = emptyMap(),
  val messages: Map<String, String> = emptyMap(),
  val lastUpdated: Long = 0L
)

class RequestPlan

class RequestDescriptor(@JvmField val url: String, @JvmField val headers: Map<String, String>)

/** A string store under a prefixed SharedPreferences name; it also keeps the updater's items and mappings. */
class PreferencesStore(context: Context, storageKey: String, prefix: String) : MappingStore {
  /** The value an image load hands along with this store: its load options. */
  @JvmField var payload: Any? = null

  @JvmField
  val sharedPreferences: android.content.SharedPreferences =
    context.getSharedPreferences(prefix + storageKey, Context.MODE_PRIVATE)

  private val prefs get() = sharedPreferences

  fun getString(key: String, fallback: String?): String? = prefs.getString(key, fallback)

  fun getItem(key: String): String? = getString(key, null)

  override fun setMapping(key: String, value: String) = putString(key, value)

  /** Stores the channel [value] under [key], or removes the key when it is null. */
  fun saveChannel(key: String, value: String?) = putString(key, value)

  /** Stores [value], or removes the key when it is null. */
  fun putString(key: String, value: String?) {
    val editor = prefs.edit()
    if (value == null) editor.remove(key) else editor.putString(key, value)
    editor.apply()
  }
}

/** The stored bundles, the selection and the launch state of the updater. */
class BundleStorage(
  @JvmField val context: Context,
  @JvmField val fingerprintProvider: Any?,
  @JvmField val validationProvider: Any?,
  @JvmField val preferencesStore: PreferencesStore,
  @JvmField val storageKey: String,
  @JvmField val appVersionProvider: () -> String?,
  @JvmField val minBundleIdProvider: () -> String?,
  @JvmField val fallbackBundleIdProvider: () -> String?
) {
  class IndexEntry(@JvmField val id: String)

  class Index(@JvmField val bundles: List<IndexEntry>)

  @JvmField val lock = Any()
  @JvmField var hasLaunched: Boolean = false
  @JvmField var rollbackBundleId: String? = null
  private var state: StorageState? = null
  private var selection: Any? = null
  private var stableSelection: Any? = null

  /** The active and the stable selection, each a map of the release it selects, or null. */
  fun getSelectionMap(): Map<String, Any?> =
    synchronized(lock) { mapOf("activeSelection" to selection, "stableSelection" to stableSelection) }

  /** Selects the given release; the selection it replaces becomes the stable one. */
  fun saveBundleInfo(
    releaseId: String,
    bundleId: String?,
    generation: Long?,
    catalogId: String?,
    scopeKey: String,
    channel: String?
  ): Boolean = synchronized(lock) {
    stableSelection = selection
    selection = mapOf(
      "kind" to "release",
      "releaseId" to releaseId,
      "bundleId" to bundleId,
      "generation" to generation,
      "catalogId" to catalogId,
      "scopeKey" to scopeKey,
      "channel" to channel
    )
    true
  }

  fun readState(): StorageState? = synchronized(lock) { state }

  private var bundleState: BundleState? = null

  /** The stored bundle state, or null before one is set; callers hold [lock]. */
  fun currentState(): BundleState? = bundleState

  fun setState(newState: BundleState) {
    bundleState = newState
  }

  fun write(newState: StorageState): Boolean = synchronized(lock) {
    state = newState
    true
  }

  fun loadIndex(): Index = Index(emptyList())

  /** Stored metadata such as the active selection. */
  fun readMetadata(): Map<String, Any?> = synchronized(lock) { mapOf("activeSelection" to selection) }

  fun applyUpdate(
    bundleId: String?,
    appVersion: String?,
    fingerprintHash: String?,
    resolutionInputs: Map<String, Any?>?,
    latestPublishedReleaseId: String?,
    requestPlan: RequestPlan,
    selection: Any?,
    networkExecutor: (RequestDescriptor) -> Map<String, Any?>?
  ): Any? = null

  fun fetch(ref: Any?, latestReleaseId: String? = null): Any? = null

  fun runInitialLaunch(markerProvider: () -> Any?) {
    handleCrashMarker(markerProvider())
  }

  fun resetSession() {
    rollbackBundleId = null
  }

  fun updateSelection(value: Any?) {
    selection = value
  }

  fun handleCrashMarker(marker: Any?) = Unit

  /** The bundle to launch: the fallback bundle id when one is given, else the built-in bundle. */
  fun resolveLaunchBundle(): BundleInfo = BundleInfo(fallbackBundleIdProvider() ?: "built-in", null, false)

  companion object {
    /** Whether a selection was saved that no launch has used yet; callers hold [lock]. */
    @JvmStatic
    fun hasPending(storage: BundleStorage): Boolean = storage.selection != null && !storage.hasLaunched

    @JvmStatic
    fun key(channel: String, platform: String?): String = if (platform == null) channel else "$channel:$platform"
  }
}

/** Files of the release-catalog cache, one per key, each at most [maxEntryBytes]. */
class FileCache(@JvmField val directory: File) {
  @JvmField val maxEntryBytes: Int = 512 * 1024

  fun fileForKey(key: String): File = File(directory, digest(key.toByteArray(Charsets.UTF_8)))

  fun readBytes(file: File): ByteArray? = if (file.isFile) file.readBytes() else null

  fun writeBytes(file: File, bytes: ByteArray): Boolean = try {
    file.writeBytes(bytes)
    true
  } catch (e: java.io.IOException) {
    false
  }

  /** Deletes [file]; true when it existed. */
  fun invalidate(file: File): Boolean = file.exists() && file.delete()

  /** Keeps the 32 most recently used entries. */
  fun prune() {
    val files = directory.listFiles()?.sortedByDescending { it.lastModified() } ?: return
    files.drop(32).forEach { it.delete() }
  }

  companion object {
    /** SHA-256 of [bytes] as 64 lower-case hex digits. */
    @JvmStatic
    fun digest(bytes: ByteArray): String =
      MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
  }
}

/** A random id of this installation, kept in a file. */
class InstallIdentity private constructor(@JvmField val file: File) {
  val id: String by lazy {
    if (file.isFile) file.readText() else java.util.UUID.randomUUID().toString().also {
      file.parentFile?.mkdirs()
      file.writeText(it)
    }
  }

  companion object {
    @JvmStatic
    fun forFile(file: File): InstallIdentity = InstallIdentity(file)
  }
}

object ActivityRegistry {
  @JvmField
  val activities: MutableList<Activity> = ArrayList()

  /** Activities seen, those in the foreground, the React contexts whose current activity counts, and the filter for seen ones. */
  @JvmField
  val knownActivities: MutableSet<Activity> = LinkedHashSet()

  @JvmField
  val foregroundActivities: MutableSet<Activity> = LinkedHashSet()

  @JvmField
  val contextRefs: ArrayList<java.lang.ref.WeakReference<Any>> = ArrayList()

  @JvmField
  var activityFilter: (Any?) -> Boolean = { true }
}

/** Checks for an update after a crash, with state in [storage]. */
class PostCrashUpdateCheck(@JvmField val storage: Any?) {
  private val values = HashMap<String, String>()

  /** Stores [value] under [key], or removes the key when it is null. */
  fun storeValue(key: String, value: String?) {
    synchronized(values) { if (value == null) values.remove(key) else values[key] = value }
  }

  fun readValue(key: String): String? = synchronized(values) { values[key] }
}

/** The launch bundle, resolved through the updater's launch plan and cached for one storage revision. */
open class LaunchBundleCache(@JvmField val context: Context) {
  @JvmField val bundleLock = Any()
  /** Moves on whenever the stored state changes, which makes the cached bundle stale. */
  @JvmField val revision = java.util.concurrent.atomic.AtomicLong(0)
  @JvmField var cachedBundle: BundleInfo? = null
  @JvmField var cachedRevision: Long = -1L
  @JvmField var requestState: NetworkRequestState? = null

  fun readState(): BundleState = BundleState()

  fun resolveBundle(state: BundleState, revision: Long): BundleInfo {
    val updater = this as HotUpdaterImpl
    val bundle = updater.applyLaunchPlan(updater.prepareLaunch(), System.currentTimeMillis())
    cachedBundle = bundle
    cachedRevision = revision
    return bundle
  }
}

/** The update request settings: the request-id prefix (the app's version name) and the install-id store. */
class UpdateRequestSettings(private val storage: ImageRepository) {
  @JvmField val idStoreLazy: SafeLazy = storage.lazyTask

  val prefix: String? get() = storage.getVersionName()
}
