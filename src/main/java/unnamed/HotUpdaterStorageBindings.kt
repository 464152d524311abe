package unnamed

import java.util.WeakHashMap

// Binds ImageRepository, in its role as the updater's storage, and the catalog client to the updater parts they
// are built from: the storage facade, the HTTP fetch with its response report, and the bundle download.

private val facades = WeakHashMap<ImageRepository, HotUpdaterStorage>()

/** The one storage facade of this repository. */
val ImageRepository.storageFacade: HotUpdaterStorage
  get() = synchronized(facades) {
    facades.getOrPut(this) {
      val updater = hotUpdater
      val store = BundleStore(updater.appContext, updater.config, updater.prefs, updater.crashRecovery, updater::getActiveChannel)
      HotUpdaterStorage(context, store, updater.prefs, updater.fileCache) { versionName }
    }
  }

val ImageRepository.bundleStore: BundleStore get() = storageFacade.bundleStore
val ImageRepository.cohortStore: CohortStore get() = storageFacade.cohortStore
val ImageRepository.releaseRepository: ReleaseCacheStore get() = storageFacade.releaseRepository

fun ImageRepository.getStorageItem(key: String): String? = storageFacade.getStorageItem(key)

fun ImageRepository.setStorageItem(key: String, value: String?) = storageFacade.setStorageItem(key, value)

fun ImageRepository.appVersion(): String? = storageFacade.appVersion()

fun ImageRepository.isPolicyCurrent(policy: ReleasePolicy): Boolean = storageFacade.isPolicyCurrent(policy)

fun ImageRepository.releaseSnapshot(): ReleaseSnapshot = storageFacade.snapshot()

fun ImageRepository.isOffline(): Boolean = storageFacade.isOffline()

fun ImageRepository.install(download: RequestData, plan: LoadRequest, notifier: ProgressNotifier): InstallResult =
  storageFacade.install(download, plan, notifier)

fun ImageRepository.activate(plan: LoadRequest): Boolean = storageFacade.activate(plan)

/** A catalog client whose requests go over HttpURLConnection; each response is handed to [onResponse]. */
fun UpdateCatalogClient(storage: ImageRepository, onResponse: (RequestParams, DownloadResult) -> Unit): UpdateCatalogClient =
  UpdateCatalogClient(storage, HttpFetcher { params ->
    val response = fetchHttp(params)
    onResponse(params, DownloadResult(response.status, response.body))
    response
  })

/** The artifact of the bundle pair [fromBundleId] to [toBundleId], from the v2 endpoint (v1 on a 404). */
suspend fun UpdateCatalogClient.downloadBundle(
  baseUrl: String,
  fromBundleId: String,
  toBundleId: String,
  headers: Map<String, String>,
  timeoutMs: Long,
): RequestData = fetchArtifactV2(baseUrl, fromBundleId, toBundleId, headers, timeoutMs)
