package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.hotupdater.HotUpdaterRestartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotUpdaterImpl(
    @JvmField val config: HotUpdaterConfig,
    context: Context,
) : LaunchBundleCache(context) {
    val appContext = context.applicationContext
    @JvmField val bundleStorage = run {
        val appCtx = appContext
        val nativeFingerprintProvider = NativeCrashStore(appCtx, 15, appCtx.filesDir)
        val prefs = PreferencesStore(
            appCtx.applicationContext,
            config.storageKey(appCtx.applicationContext),
            "HotUpdaterPrefs_",
        )
        BundleStorage(
            context = appCtx,
            fingerprintProvider = nativeFingerprintProvider,
            validationProvider = CopyFileOwner(21),
            preferencesStore = prefs,
            storageKey = config.storageKey(appCtx),
            appVersionProvider = { config.appVersion(appCtx) },
            minBundleIdProvider = { config.minBundleId(appCtx) },
            fallbackBundleIdProvider = { config.fallbackBundleId(appCtx) },
        )
    }
    /**
     * Built with the same storage key and prefix as the store handed to BundleStorage above.
     */
    val prefs = PreferencesStore(appContext, config.storageKey(appContext), "HotUpdaterPrefs_")

    init {
        // Remember the hosting activity, if any.
        val activity = context as? Activity
        if (activity != null) {
            val activities = ActivityRegistry.activities
            // Adds under the shared list's own monitor. Other code touching the list must lock the
            // same object.
            synchronized(activities) {
                ActivityRegistry.activities.add(activity)
            }
        }
    }

    /**
     * Property initializers and the init block run in declaration order, so this starts only after
     * the activity is registered.
     */
    val crashRecovery = CrashRecovery2(appContext, config, enableNativeCrashHandler = true)
    val lifecycleTracker = LaunchSettleTracker(
        app = appContext as? Application,
        settleDelayProvider = { config.settleDelayMs },
        emitDelegate = CrashRecovery2.Companion::resolveHeldContent,
    )
    val fileCache = FileCache(java.io.File(appContext.noBackupFilesDir, "hot-updater-release-catalog-cache"))
    val installIdentity = InstallIdentity.forFile(java.io.File(java.io.File(appContext.noBackupFilesDir, "hot-updater"), "install-identity.json"))

    // Time passed to [applyLaunchPlan] for the current launch.
    @Volatile
    var launchTime: Long = 0L

    val keyValueStorage = KeyValueStorage(java.io.File(java.io.File(appContext.noBackupFilesDir, "hot-updater"), "storage.json"))
    @Volatile
    @JvmField var activeBundle: BundleInfo? = null

    // Set together with [activeBundle] by [applyLaunchPlan]; cleared after a restart is requested.
    @Volatile var pendingBundle: BundleInfo? = null

    // Bundle and launch generation of the most recently applied launch plan.
    var launchPair: Pair<BundleInfo, Long>? = null

    val sequence = java.util.concurrent.atomic.AtomicLong(0)
    @JvmField val lock = Any()
    val postCrashUpdateCheck = createPostCrashUpdateCheck(keyValueStorage)

    companion object {
        private const val TAG = "HotUpdaterImpl"
        const val KEY_CHANNEL = "HotUpdaterChannel"

        /**
         * Starts [HotUpdaterRestartActivity] so the process is restarted with the new bundle.
         *
         * @return true if the activity was started.
         */
        @JvmStatic
        fun launchRestartTrampoline(context: Context): Boolean {
            val applicationContext = context.applicationContext
            // Only a ReactApplicationContext can supply a current activity. Any other context
            // falls back to the application context, which needs FLAG_ACTIVITY_NEW_TASK.
            val reactContext: ReactContext? = context as? ReactApplicationContext
            val activity = reactContext?.currentActivity
            return try {
                val intent = Intent(applicationContext, HotUpdaterRestartActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("hot_updater.package_name", applicationContext.packageName)
                intent.putExtra("hot_updater.target_pid", android.os.Process.myPid())
                if (activity != null) {
                    // Zero animation resources start the trampoline without a visible transition.
                    activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, 0, 0).toBundle())
                } else {
                    applicationContext.startActivity(intent)
                }
                Log.i(TAG, "Started restart trampoline to apply update bundle")
                true
            } catch (e: Exception) {
                Log.w(TAG, "Failed to start restart trampoline", e)
                false
            }
        }
    }

    private fun createPostCrashUpdateCheck(storage: KeyValueStorage): PostCrashUpdateCheck? =
        PostCrashUpdateCheck(storage)

    // ---- Bundle management --------------------------------------------------

    /**
     * Lets the bundle storage apply the update, then remembers [channel] as the selected
     * channel, or clears the stored channel when it is the default one.
     */
    suspend fun switchChannel(
        bundleId: String?,
        appVersion: String?,
        fingerprintHash: String?,
        resolutionInputs: Map<String, Any?>?,
        channel: String?,
        selection: PersistedSelection,
        latestPublishedReleaseId: String?,
        requestPlan: RequestPlan,
        networkExecutor: (RequestDescriptor) -> Map<String, Any?>?,
    ): Any? {
        val result = bundleStorage.applyUpdate(
            bundleId,
            appVersion,
            fingerprintHash,
            resolutionInputs,
            latestPublishedReleaseId,
            requestPlan,
            selection,
            networkExecutor,
        )
        // A null or empty channel returns the update result without touching the stored channel.
        val requestedChannel = channel?.takeIf { it.isNotEmpty() } ?: return result
        // Clearing the key for the default channel lets getActiveChannel fall through to the
        // configured default.
        if (requestedChannel == config.defaultChannel(appContext)) {
            prefs.putString(KEY_CHANNEL, null)
        } else {
            prefs.putString(KEY_CHANNEL, requestedChannel)
        }
        return result
    }

    /**
     * Resolves the given reference on the IO dispatcher. References of kind `BUNDLE`
     * are handled by the bundle storage.
     */
    suspend fun fetchBundle(
        bundleId: PersistedSelection,
    ): Any? {
        // Both kinds fetch on the IO dispatcher. Only non-BUNDLE references pass an explicit null
        // latestReleaseId.
        if (bundleId.kind == "BUNDLE") {
            return withContext(Dispatchers.IO) { bundleStorage.fetch(bundleId) }
        } else {
            return withContext(Dispatchers.IO) { bundleStorage.fetch(bundleId, latestReleaseId = null) }
        }
    }

    suspend fun restartApplication(activity: ReactApplicationContext) {
        try {
            // The trampoline's boolean result is not checked, so both bundle fields are cleared
            // even when it returns false.
            withContext(Dispatchers.Main) {
                launchRestartTrampoline(activity)
            }
            // Clear stale in-memory state after restart is requested.
            activeBundle = null
            pendingBundle = null
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restart application process", e)
            // Rethrown after logging so the caller still sees the failure.
            throw e
        }
    }

    /**
     * List the IDs of the bundles known to the bundle storage.
     */
    fun getBundleIds(): List<String> = bundleStorage.loadIndex().bundles.map { it.id }

    // ---- Cache management ---------------------------------------------------

    /**
     * Read the cached value for a given key.
     *
     * Returns null if no entry exists or the entry fails validation; invalid
     * entries are invalidated.
     *
     * @param key Cache key.
     * @return Cached string or null.
     */
    fun readCache(key: String): String? {
        // Reads, writes and invalidations all lock fileCache, so one entry is never read while
        // this instance is writing it.
        synchronized(fileCache) {
        val file = fileCache.fileForKey(key)
        return try {
            val raw = fileCache.readBytes(file) ?: return null
            // 64-character digest, newline, payload.
            if (raw.size > fileCache.maxEntryBytes + 65) {
                // 65 is the 64 digest characters plus the newline. With maxEntryBytes of 1000,
                // files over 1065 bytes are dropped unparsed.
                return fileCache.invalidate(file).let { null }
            }
            val sep = 10.toByte()
            val keyByteCount = 64
            // The first newline must sit at index 64. A missing, earlier or later newline
            // invalidates the entry; newlines inside the payload are allowed.
            val splitAt = raw.indexOf(sep).takeIf { it == keyByteCount }
                ?: return fileCache.invalidate(file).let { null }

            val storedTag = raw.copyOfRange(0, splitAt).toString(Charsets.US_ASCII)
            val cacheBytes = raw.copyOfRange(splitAt + 1, raw.size)

            // The payload length is checked again, and its digest must equal the stored one.
            // Otherwise the file is removed.
            if (cacheBytes.size > fileCache.maxEntryBytes || FileCache.digest(cacheBytes) != storedTag) {
                return fileCache.invalidate(file).let { null }
            }
            file.setLastModified(System.currentTimeMillis())
            String(cacheBytes, Charsets.UTF_8)
        } catch (_: Exception) {
            fileCache.invalidate(file); null
        }
        }
    }

    /**
     * Store a value in the cache under the given key.
     *
     * The file contains a 64-character digest of the payload, a newline, and the UTF-8 payload.
     *
     * @param key Cache key.
     * @param hexData Value to cache.
     * @return true on success.
     */
    fun writeCache(key: String, hexData: String): Boolean {
        synchronized(fileCache) {
        val contentBytes = hexData.toByteArray(Charsets.UTF_8)
        // The limit counts UTF-8 bytes, not characters. For example, 10 three-byte characters take
        // 30 bytes.
        if (contentBytes.size > fileCache.maxEntryBytes) return false

        val cacheDir = fileCache.directory
        // A directory that cannot be created makes the write return false instead of throwing.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) return false

        val file = fileCache.fileForKey(key)
        return try {
            val tag = FileCache.digest(contentBytes).toByteArray(Charsets.US_ASCII)
            // Same layout readCache expects: digest, newline byte 10, payload.
            val result = (tag + byteArrayOf(10)) + contentBytes
            if (!fileCache.writeBytes(file, result)) return false
            file.setLastModified(System.currentTimeMillis())
            // Pruning runs only after a successful write.
            fileCache.prune()
            true
        } catch (_: Exception) {
            false
        }
        }
    }

    /**
     * Invalidate the cache entry for a given key.
     *
     * @param key Cache key.
     * @return The cache's result for the invalidated entry.
     */
    fun invalidateCache(key: String): Boolean {
        synchronized(fileCache) {
        val file = fileCache.fileForKey(key)
        return fileCache.invalidate(file)
        }
    }

    /**
     * Persist the version, hash and message reported for a channel and platform.
     *
     * Storage is updated when there is no entry yet, when the incoming version is newer,
     * or when it equals the stored version with the same hash.
     *
     * @return whether the new state was written.
     */
    fun saveBundleInfo(
        channel: String,
        platform: String?,
        version: Long,
        hash: String,
        title: String,
        message: String?,
    ): Boolean {
        // The read-modify-write happens under one lock, so two concurrent saves cannot overwrite
        // each other's entry.
        synchronized(bundleStorage.lock) {
        var saved = false
        // Missing state starts from an empty StorageState.
        val currentState = bundleStorage.readState() ?: StorageState()
        val key = BundleStorage.key(channel, platform)
        val prevSlot = currentState.entries[key]

        // With a stored version of 5 and hash "a": 4 is rejected, 5/"a" is rewritten, 5/"b" is
        // rejected, and 6 is accepted with any hash.
        if ((prevSlot == null || version >= prevSlot.version) &&
            (prevSlot == null || version != prevSlot.version || hash == prevSlot.hash)
        ) {
            val nextSlots = currentState.entries.toMutableMap()
            nextSlots[key] = BundleEntry(version = version, hash = hash)
            val messageMap = currentState.messages.toMutableMap()
            // A null message is stored as the text "null", because string templates render null
            // that way.
            messageMap[key] = "$title\n$message"

            saved = bundleStorage.write(
                currentState.copy(
                    entries = nextSlots,
                    messages = messageMap,
                    lastUpdated = System.currentTimeMillis(),
                ),
            )
        }
        // False when the version check rejects the update or the write fails.
        return saved
        }
    }

    // ---- Launch lifecycle ----------------------------------------------------

    /**
     * Prepare [HotUpdaterImpl] state before the app's main view is shown.
     */
    fun prepareLaunch(): LaunchPlan {
        // Distinguish the first launch of a fresh process from a subsequent reload.
        val isInitialLaunch = !bundleStorage.hasLaunched

        // Consume the crash marker left by the previous launch, if any.
        val marker = consumeCrashMarker()

        // The marker was consumed before branching, so each call reads it exactly once. A fresh
        // process runs initial launch; a reload resets the session and selection first.
        if (isInitialLaunch) {
            bundleStorage.runInitialLaunch { marker }
        } else {
            bundleStorage.resetSession()
            bundleStorage.updateSelection(null)
            bundleStorage.handleCrashMarker(marker)
        }
        // Set after either branch, so the next call in this process takes the reload path.
        bundleStorage.hasLaunched = true
        val bundle = synchronized(bundleStorage.lock) {
            bundleStorage.resolveLaunchBundle()
        }
        // Cleared whenever the resolved bundle is not flagged for rollback.
        bundleStorage.rollbackBundleId = if (bundle.shouldRollback) bundle.bundleId else null
        Log.d("BundleStorage", "prepareLaunch: bundleId=${bundle.bundleId} shouldRollback=${bundle.shouldRollback} url=${bundle.url}")

        val launchGeneration = crashRecovery.prepareForLaunch(
            bundleId = bundle.bundleId,
            shouldRollback = bundle.shouldRollback,
            onMinimumRecoveryWindowElapsed = { reason -> Log.w(TAG, "Recovery window elapsed: $reason") },
            onSettleFailure = { reason -> Log.w(TAG, "Settle failed: $reason") },
            onForceRestartRequest = { s -> lifecycleTracker.emitInternal(false, s, true) },
            watchActivity = lifecycleTracker::watchActivity,
            currentChannel = { getActiveChannel() },
            url = bundle.url,
        )
        // Plans built here always request lifecycle tracking.
        return LaunchPlan(bundle, launchGeneration, true)
    }

    /**
     * Records [plan] as the current launch and returns its bundle.
     */
    fun applyLaunchPlan(plan: LaunchPlan, launchTime: Long): BundleInfo {
        val bundle = plan.bundle
        val generation = plan.generation
        launchPair = Pair(bundle, generation)
        // Without lifecycle tracking, the settled callback from any earlier plan is left in place.
        if (!plan.trackLifecycle) {
            pendingBundle = bundle
            this.launchTime = launchTime
            activeBundle = bundle
            return bundle
        }
        // Only rollback-flagged bundles get a callback that marks this generation settled. Others
        // reset it to null.
        lifecycleTracker.setSettledCallback(
            if (bundle.shouldRollback) {
                { crashRecovery.markLaunchSettled(generation, bundle.bundleId) }
            } else {
                null
            },
        )
        pendingBundle = bundle
        this.launchTime = launchTime
        activeBundle = bundle
        return bundle
    }

    // ---- Crash recovery -----------------------------------------------------

    /**
     * Consume the crash marker written for the previous launch, if present.
     * Returns null if no marker exists.
     *
     * If a marker is found, the pending recovery check is set, or cleared when the
     * marker requests a rollback.
     */
    fun consumeCrashMarker(): CrashMarker? {
        val marker = crashRecovery.consume()
        if (marker != null) {
            if (marker.shouldRollback) {
                // A rollback marker clears the pending recovery check. Any other marker sets it to
                // "1".
                postCrashUpdateCheck?.storeValue("hot-updater/recovery-check-pending", null)
            } else {
                postCrashUpdateCheck?.storeValue("hot-updater/recovery-check-pending", "1")
            }
        }
        return marker
    }

    /**
     * Returns the channel of the active selection, else the stored channel, else the
     * default channel.
     */
    fun getActiveChannel(): String {
        val activeChannel = bundleStorage.readMetadata()["activeSelection"] as? Map<*, *>
        val activeChannelName = activeChannel?.get("channel") as? String
        // An empty string counts as absent at each step and falls through to the next source.
        if (!activeChannelName.isNullOrEmpty()) {
            return activeChannelName
        }
        val storedChannel = prefs.sharedPreferences.getString(KEY_CHANNEL, null)
        if (!storedChannel.isNullOrEmpty()) {
            return storedChannel
        }
        return config.defaultChannel(appContext)
    }
}
