// Stand-in for the hot-updater library's storage facade (com.hotupdater, an npm React Native library, not served)
// that UpdateManager and UpdateCatalogClient reach through ImageRepository (bound in HotUpdaterStorageBindings.kt):
// bundle store, cohort, release snapshot, policy, catalog cache, install and activation.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/** The running launch's release state and the stored one. */
class ReleaseSnapshot(@JvmField val running: ReleaseState?, @JvmField val stored: ReleaseState?)

/** How a bundle arrived. */
enum class Delivery(@JvmField val wireName: String) { ARCHIVE("archive"), FILES("files") }

class InstallResult(@JvmField val delivery: Delivery, @JvmField val patchFallback: Boolean)

/** The cohort this device belongs to. */
class CohortValue(private val prefs: SharedPreferences) {
  fun read(): String? = prefs.getString("cohort", null)

  fun write(value: String?) {
    prefs.edit().apply { if (value == null) remove("cohort") else putString("cohort", value) }.apply()
  }
}

/** The launch of one bundle. */
class LaunchRecord(@JvmField val bundleId: String)

/** Which bundle is current and which waits for the next launch. */
class BundlePointer(@JvmField val currentBundleId: String?, @JvmField val pendingBundleId: String?)

/** The bundle directories and the pointer file. */
class BundleDirectory(@JvmField val root: File) {
  private val pointerFile = File(root, "pointer.json")

  fun <T> runMaintenance(block: () -> T): T = synchronized(this) { block() }

  fun readPointer(): BundlePointer? = synchronized(this) {
    if (!pointerFile.isFile) return null
    val json = try {
      JSONObject(pointerFile.readText())
    } catch (e: Exception) {
      return null
    }
    BundlePointer(json.optString("currentBundleId").ifEmpty { null }, json.optString("pendingBundleId").ifEmpty { null })
  }

  fun writePointer(currentBundleId: String?, pendingBundleId: String?) = synchronized(this) {
    root.mkdirs()
    val json = JSONObject()
    currentBundleId?.let { json.put("currentBundleId", it) }
    pendingBundleId?.let { json.put("pendingBundleId", it) }
    pointerFile.writeText(json.toString())
  }

  /** The directory of bundle [id], when it is stored. */
  fun find(id: String): File? = File(root, id).takeIf { it.isDirectory }
}

/** String settings the crash recovery reads at the next start. */
class RecoveryPrefs(private val prefs: PreferencesStore) {
  fun put(key: String, value: String?) = prefs.putString(key, value)
}

/** The updater's bundles, launch pointers, crash list and accepted catalog policy. */
class BundleStore(
  @JvmField val context: Context,
  @JvmField val buildConfig: HotUpdaterConfig,
  private val prefs: PreferencesStore,
  @JvmField val recoveryController: CrashRecovery2?,
  private val channelProvider: () -> String,
) {
  @JvmField val stateLock = Any()
  @JvmField var pendingLaunch: LaunchRecord? = null
  @JvmField var activeLaunch: LaunchRecord? = null
  @JvmField val directory = BundleDirectory(File(context.filesDir, "hot-updater/bundles"))
  @JvmField val recoveryPrefs = RecoveryPrefs(prefs)
  @Volatile var acceptedPolicy: ReleasePolicy? = null

  /** Reads the launches back from the pointer file. */
  fun restoreLaunch() {
    val pointer = directory.readPointer() ?: return
    activeLaunch = pointer.currentBundleId?.let { LaunchRecord(it) }
    pendingLaunch = pointer.pendingBundleId?.let { LaunchRecord(it) }
  }

  fun channel(): String = channelProvider()

  /** The bundles whose launches crashed, oldest first. */
  fun crashedBundleIds(): ArrayList<String> {
    val raw = prefs.getString("crashedBundleIds", null) ?: return ArrayList()
    val array = try {
      JSONArray(raw)
    } catch (e: Exception) {
      return ArrayList()
    }
    return ArrayList((0 until array.length()).mapNotNull { array.optString(it).ifEmpty { null } })
  }

  /**
   * Accepts a catalog policy unless it is older than the accepted one of the same catalog and scope;
   * true when accepted.
   */
  fun acceptPolicy(catalogId: String?, scope: Any?, generation: Long, digest: String?, channel: String?, selectionHash: String): Boolean =
    synchronized(stateLock) {
      val current = acceptedPolicy
      if (current != null && current.catalogId == catalogId && current.scope == scope) {
        if (generation < current.generation) return false
        if (generation == current.generation && current.digest != digest) return false
      }
      acceptedPolicy = ReleasePolicy(catalogId, scope, generation, digest, channel, selectionHash)
      true
    }
}

/** The catalog cache: one file per key. */
class ReleaseCacheStore(private val cache: FileCache) {
  fun readCache(key: String): String? = cache.readBytes(cache.fileForKey(key))?.toString(Charsets.UTF_8)

  /** Drops the entry of [key]; true when there was one. */
  fun invalidateCache(key: String): Boolean = cache.invalidate(cache.fileForKey(key))

  fun writeCache(key: String, value: String): Boolean {
    cache.directory.mkdirs()
    val written = cache.writeBytes(cache.fileForKey(key), value.toByteArray(Charsets.UTF_8))
    cache.prune()
    return written
  }
}

/** The storage side of the updater as UpdateManager sees it. */
class HotUpdaterStorage(
  @JvmField val context: Context,
  @JvmField val bundleStore: BundleStore,
  private val prefs: PreferencesStore,
  fileCache: FileCache,
  private val versionNameProvider: () -> String?,
) {
  @JvmField val cohortStore = CohortStore(CohortValue(context.getSharedPreferences("HotUpdaterCohort", Context.MODE_PRIVATE)))
  @JvmField val releaseRepository = ReleaseCacheStore(fileCache)
  private var running: ReleaseState? = null
  private var stored: ReleaseState? = null

  fun getStorageItem(key: String): String? = prefs.getString(key, null)

  fun setStorageItem(key: String, value: String?) = prefs.putString(key, value)

  fun appVersion(): String? = bundleStore.buildConfig.appVersion(context) ?: versionNameProvider()

  fun isPolicyCurrent(policy: ReleasePolicy): Boolean = bundleStore.acceptedPolicy == policy

  fun snapshot(): ReleaseSnapshot = synchronized(this) { ReleaseSnapshot(running, stored) }

  fun isOffline(): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return manager.activeNetwork == null
  }

  /** Downloads the bundle files of [download] for [plan], telling progress to [notifier]. */
  fun install(download: RequestData, plan: LoadRequest, notifier: ProgressNotifier): InstallResult {
    val target = File(bundleStore.directory.root, plan.bundleId)
    target.mkdirs()
    val archiveUrl = download.archiveUrl
    if (archiveUrl != null) {
      fetchTo(archiveUrl, File(target, "bundle.zip"), null)
      notifier.updateProgress(1.0)
    } else {
      val total = download.assets.size.coerceAtLeast(1)
      var done = 0
      for ((name, asset) in download.assets) {
        val url = asset.urlString ?: download.filesBaseUrl?.let { "$it/$name" } ?: continue
        val file = File(target, name)
        // A name that leads out of the bundle directory is refused.
        if (!file.canonicalPath.startsWith(target.canonicalPath + File.separator)) {
          throw java.io.IOException("Invalid asset path: $name")
        }
        fetchTo(url, file, asset.fileHash)
        done += 1
        notifier.updateProgress(done.toDouble() / total)
      }
    }
    synchronized(this) { stored = plan.nextState }
    bundleStore.directory.writePointer(bundleStore.directory.readPointer()?.currentBundleId, plan.bundleId)
    return InstallResult(if (archiveUrl != null) Delivery.ARCHIVE else Delivery.FILES, false)
  }

  /** Makes the plan's bundle the current one; true when the pointer was written. */
  fun activate(plan: LoadRequest): Boolean {
    val builtin = plan.nextState.kind == "BUILTIN"
    if (!builtin && bundleStore.directory.find(plan.bundleId) == null) return false
    bundleStore.directory.writePointer(if (builtin) null else plan.bundleId, null)
    synchronized(this) { stored = plan.nextState }
    return true
  }

  /** Downloads [url] into [file]; a 64-digit [sha256] must match the bytes. */
  private fun fetchTo(url: String, file: File, sha256: String?) {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
      if (connection.responseCode != 200) throw HttpStatusException(connection.responseCode)
      val bytes = connection.inputStream.use { it.readBytes() }
      if (sha256 != null && sha256.length == 64) {
        val actual = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        if (!actual.equals(sha256, ignoreCase = true)) throw java.io.IOException("Hash mismatch for $url")
      }
      file.parentFile?.mkdirs()
      file.writeBytes(bytes)
    } finally {
      connection.disconnect()
    }
  }
}
