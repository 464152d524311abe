/*
 * Checks a release catalog for the next bundle, decides between update, keep and rollback, and
 * stages the chosen bundle, emitting events along the way. checkForUpdate resolves the current
 * bundle, channel and cohort. evaluateRelease then fetches and validates the catalog, hashes the
 * selection inputs, picks a release and returns an AvailableUpdate whose callback calls
 * stageUpdate. stageUpdate holds the mutex for the whole staging job that startCheck launches,
 * which runs downloadRelease and downloadAndInstall and releases the mutex when it ends.
 * fetchAvailableUpdate and runExclusive take the same mutex, so they wait for any staging in
 * flight. Failures are classified by classifyError and emitted through reportUpdateError before
 * being rethrown.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.MalformedURLException
import java.net.SocketException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class UpdateManager(
    val storage: ImageRepository,
    val bridge: EventBridge,
) {

    /**
     * SupervisorJob keeps one failed staging job from cancelling the scope and the jobs after it;
     * the IO dispatcher runs the network and disk work.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Held by fetchAvailableUpdate and runExclusive, and from stageUpdate until its staging job
     * ends. It is locked and unlocked without an owner token, so the async job may release a lock
     * that stageUpdate's caller took.
     */
    val mutex = Mutex()

    @JvmField val settings = UpdateRequestSettings(storage)

    @JvmField var installId: String? = null

    /**
     * Guards activeStaging only; it is a plain monitor, so no suspending call runs while it is
     * held.
     */
    val lock = Any()

    /**
     * The staging job in flight, which later stageUpdate calls for the same update key join; the
     * job clears it when it ends.
     */
    var activeStaging: PendingCheck? = null

    /**
     * Set by checkForUpdate and downloadAndInstall and read by reportHttpResponse on whatever
     * thread the HTTP callback runs, hence volatile.
     */
    @Volatile var channel: String? = null
    @Volatile var cohort: String? = null
    /**
     * Key of the last update whose staging applied; stageUpdate treats a match as already staged,
     * and runExclusive clears it.
     */
    @Volatile var stagedBundleId: String? = null

    /**
     * Wires the emitter to storage for persisted state, to this manager's bridge at emit time, and
     * to the wall clock.
     */
    val eventEmitter: UpdateEventEmitter = UpdateEventEmitter().apply {
        readStorage = storage::getStorageItem
        writeStorage = storage::setStorageItem
        bridgeProvider = { this@UpdateManager.bridge }
        clock = { System.currentTimeMillis() }
    }

    /**
     * Each response the client reports through this callback becomes an onHttpResponse event.
     */
    val catalogClient = UpdateCatalogClient(storage) { request, response -> reportHttpResponse(request, response) }

    /**
     * Runs downloadAndInstall and, on failure, emits at most one onUpdateError before rethrowing;
     * cancellation passes through unreported so a cancelled coroutine stays cancelled.
     */
    suspend fun downloadRelease(plan: LoadRequest, listeners: ProgressNotifier): Boolean {
        try {
            return downloadAndInstall(plan, listeners)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            var error: Exception = e
            // A DownloadFailure carries a report only when it wraps an HttpException; otherwise
            // the report is null and reportUpdateError emits nothing. Any other error is
            // classified as a failed artifact download.
            val report = if (e is DownloadFailure) {
                (e.error as? HttpException)?.report
            } else {
                classifyError(e, DownloadAction.DOWNLOAD, SourceType.ARTIFACT)
            }
            // When a DownloadFailure wraps a cause, that cause is reported and thrown in place of
            // the wrapper.
            if (e is DownloadFailure) {
                val cause = e.error
                if (cause != null) error = cause
            }
            reportUpdateError(error, report, plan.errorContext)
            throw error
        }
    }

    /**
     * Builds an onHttpResponse event from the request and its result; only the URL path is sent,
     * not the host or query.
     */
    fun reportHttpResponse(yl: RequestParams, eu: DownloadResult) {
        val path = try {
            // An unparsable URL and an empty path both become "/", so a URL with only a host
            // yields "/".
            URL(yl.url).path.ifEmpty { "/" }
        } catch (e: MalformedURLException) {
            "/"
        }
        val rawBody = eu.body
        val j = eventEmitter
        j.emit("onHttpResponse", null, JSONObject().apply {
            put("resource", yl.resource)
            // The channel recorded by the latest check or download; the key is left out while none
            // has run.
            channel?.let { put("channel", it) }
            put("path", path)
            put("status", eu.status)
            // Bodies are cut to 4096 characters: a 5000-character body sends its first 4096 with
            // bodyTruncated true, and a null body gives bodyTruncated false.
            UrlUtils.putOptional("body", rawBody?.take(4096), this)
            put("bodyTruncated", rawBody != null && rawBody.length > 4096)
        })
    }

    /**
     * Stages an update and returns whether it applied. A second caller for the same key joins the
     * running job instead of starting another download.
     */
    suspend fun stageUpdate(update: AvailableUpdate, plan: LoadRequest, progress: ((Any?) -> Unit)?): Boolean {
        // Only a job for the same update key is joined; a job for another key is ignored here, and
        // the mutex below waits for it.
        val existing = synchronized(lock) {
            val current = activeStaging
            if (current == null || current.update.key != update.key) null else current
        }
        val staging: PendingCheck
        if (existing != null) {
            staging = existing
        } else {
            // Fast path without the mutex: a plan already staged under a still-current policy
            // needs no work.
            if (plan.staged && storage.isPolicyCurrent(plan.policy)) {
                return true
            }
            // Waits for any staging job in flight, since that job keeps the mutex until it ends.
            // If that job applied this update, stagedBundleId now equals its key and the branch
            // below returns without downloading again.
            mutex.lock()
            if (plan.staged || stagedBundleId == update.key) {
                val current = try {
                    // The policy is rechecked under the lock; if a newer catalog replaced it,
                    // StalePolicyException is thrown instead of reporting success. The finally
                    // releases the lock on every path through this branch.
                    storage.isPolicyCurrent(plan.policy)
                } finally {
                    mutex.unlock()
                }
                if (!current) {
                    throw StalePolicyException()
                }
                plan.staged = true
                return true
            }
            // The lock stays held; the staging job releases it when it finishes
            staging = try {
                // If startCheck throws before its job exists, nothing else would release the lock,
                // so it is released here.
                startCheck(update, plan, progress)
            } catch (e: Throwable) {
                mutex.unlock()
                throw e
            }
        }
        // startCheck already registered the progress listener for a new job, so only a joiner adds
        // it here.
        if (existing != null && progress != null) {
            staging.notifier.listeners.add(progress)
        }
        try {
            // All callers await the same Deferred, so an exception from the job is rethrown to
            // each of them.
            val applied = staging.deferred.await().success
            if (applied) {
                plan.staged = true
            }
            return applied
        } finally {
            // The listener is removed on failure and cancellation too, so a caller that has left
            // gets no further progress.
            if (progress != null) {
                staging.notifier.listeners.remove(progress)
            }
        }
    }

    /**
     * Emits onUpdateError only when a report exists; a null report, which classifyError gives for
     * stale or superseded errors, emits nothing.
     */
    fun reportUpdateError(
        e:   Exception,
        gu:  ErrorCode2?,
        p:   PersistedPair,
    ) {
        val j = eventEmitter
        if (gu != null) {
            j.emit("onUpdateError", null, JSONObject().apply {
                // Report attributes are written first, so the context keys put after them replace
                // any attribute with the same name.
                for ((key, value) in gu.attributes()) {
                    put(key, value)
                }
                put("channel",  p.channel); put("bundleId", p.bundleId)
                // releaseId is looked up with the store's current channel, not the channel
                // recorded in p.
                val releaseId = findReleaseId(p.bundleId, storage.bundleStore.channel())
                UrlUtils.putOptional("releaseId", releaseId, this)
                put("updateStrategy", p.updateStrategy.wireName)
                p.targetBundleId ?.let { put("targetBundleId", it) }
                p.targetReleaseId?.let { put("targetReleaseId", it) }
                val message = e.message
                // An exception without a message is identified by its class name.
                put("message", message ?: e.javaClass.name)
            })
        }
    }

    /**
     * Resolves the current bundle, channel and cohort, validates inputs, then runs
     * evaluateRelease; a null result emits an UNCHANGED check event. Cohort and app-version errors
     * are thrown before the try below and so are not reported.
     */
    suspend fun checkForUpdate(x: RequestOptions): FetchResult? {
        val appVersion = storage.appVersion()

        val store = storage.bundleStore
        // Under the store lock, a pending launch wins over an active one. With neither,
        // restoreLaunch runs inside the directory's maintenance and the pointer is read,
        // preferring the pending id, then the current id, each only if the directory still finds
        // that bundle.
        var bundleId: String? = synchronized(store.stateLock) {
            val launch = store.pendingLaunch ?: store.activeLaunch
            if (launch != null) {
                launch.bundleId
            } else {
                store.directory.runMaintenance { store.restoreLaunch() }
                val directory = store.directory
                val pointer = directory.readPointer()
                if (pointer != null) {
                    var id = pointer.pendingBundleId
                    if (id == null || directory.find(id) == null) {
                        id = pointer.currentBundleId
                        if (id == null || directory.find(id) == null) {
                            id = null
                        }
                    }
                    id
                } else {
                    null
                }
            }
        }
        // A null, empty or all-zero id falls back to the fixed id that evaluateRelease treats as
        // the built-in bundle.
        if (bundleId == null || bundleId.length == 0 || bundleId == "00000000-0000-0000-0000-000000000000") {
            bundleId = "01a1eac4-6c4e-7000-8000-000000000000"
        }
        val defaultChannel = store.buildConfig.defaultChannel(store.context)
        var channel = storage.bundleStore.channel()
        if (channel == defaultChannel) channel = defaultChannel
        val value = storage.cohortStore.value
        // The cohort is read under the cohort store's lock and normalized before it is validated.
        val rawCohort = synchronized(CohortStore.LOCK) { value.read() }
        val cohort = ReleaseSelectionInput.normalizeCohort(rawCohort)

        // A cohort is either a number from 1 to 1000 or a slug
        val numericCohort = cohort.toIntOrNull()
        // For example, "42" passes as a number; "0" and "1001" fail the numeric test and pass only
        // if isValidCohortSlug accepts them.
        val cohortOk = cohort.isNotEmpty() && cohort.all { it in '0'..'9' } && numericCohort != null && numericCohort in 1..1000
        if (!cohortOk && !ReleaseSelectionInput.isValidCohortSlug(cohort)) {
            throw IllegalArgumentException("Invalid cohort. Use 1-1000 or a lowercase slug without spaces, up to 64 characters.")
        }

        if (appVersion.isNullOrEmpty()) {
            error("Failed to get app version")
        }

        val fingerprintHash = storage.bundleStore.buildConfig.fingerprintHash(storage.bundleStore.context)
        // Trailing slashes are trimmed from the base URL so catalog paths join with a single
        // slash.
        val spec = UpdateSpec(x, x.baseUrl.trimEnd('/'), appVersion, bundleId, channel, channel, defaultChannel, cohort, fingerprintHash)
        // Recorded before the network call so onHttpResponse events raised during the fetch carry
        // this channel.
        this.channel = channel
        this.cohort = cohort

        val result = try {
            UrlUtils.validateBaseUrl(x.baseUrl)
            val timeout = x.requestTimeoutMillis
            // Timeouts must fit a positive Int: 0 and 2147483648 are rejected, while 1 and
            // 2147483647 are accepted.
            if (1L > timeout || timeout >= 2147483648L) {
                throw IllegalArgumentException("requestTimeoutMillis must be between 1 and 2147483647")
            }
            evaluateRelease(spec)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportUpdateError(e, classifyError(e, DownloadAction.CHECK, SourceType.CATALOG), PersistedPair(bundleId, channel, x.updateStrategy, null, null))
            throw e
        }
        if (result == null) {
            // releaseId and previousReleaseId carry the same lookup, since nothing changed.
            val releaseId = findReleaseId(bundleId, channel)
            reportUnchanged(channel, bundleId, releaseId, releaseId)
        }
        return result
    }

    /**
     * Takes the mutex, so it waits for staging in flight and never overlaps runExclusive or
     * another locked check.
     */
    suspend fun fetchAvailableUpdate(x: RequestOptions): AvailableUpdate? =
        mutex.withLock { checkForUpdate(x) }?.update

    /**
     * Fetches the catalog for the strategy, checks its scope and policy, selects a release, and
     * returns the update with its load plan, or null when nothing should change. Errors thrown
     * here are reported by checkForUpdate.
     */
    suspend fun evaluateRelease(x: UpdateSpec): FetchResult? {
        val options = x.options
        val platformChannel = ReleaseCatalogs.normalizeChannel(x.channel)
        val strategyKind = options.updateStrategy.kind
        val appVersion = x.appVersion
        val match = ReleaseCatalogs.appVersionPattern.find(appVersion)
        // Canonical form is major.minor.patch; leading zeros and values above 2^53 - 1 are rejected
        val canonicalVersion: String? = match?.let { result ->
            val parts = listOf(result.groupValues[2], result.groups[3]?.value ?: "0", result.groups[4]?.value ?: "0")
            // Absent minor and patch groups count as 0, so a match of only a major 3 gives 3.0.0.
            // One rejected part makes the whole value null, which only the app-version strategy
            // treats as an error.
            val numbers = ArrayList<Long>()
            for (part in parts) {
                if (part.length > 1 && part[0] == '0') return@let null
                val number = part.toLong()
                if (number > 9007199254740991L) return@let null
                numbers.add(number)
            }
            numbers.joinToString(".")
        }
        if (strategyKind == StrategyKind.APP_VERSION && canonicalVersion == null) {
            error("Failed to canonicalize app version")
        }
        val fingerprintHash = x.fingerprintHash
        if (strategyKind == StrategyKind.FINGERPRINT && fingerprintHash.isNullOrEmpty()) {
            error("Fingerprint hash is required")
        }
        val strategyValue: String = if (strategyKind == StrategyKind.APP_VERSION) canonicalVersion!! else fingerprintHash!!
        val requestedScope = if (strategyKind == StrategyKind.APP_VERSION) {
            AppVersionScope("android", platformChannel)
        } else {
            FingerprintScope("android", platformChannel, strategyValue)
        }
        val strategyPath = if (strategyKind == StrategyKind.APP_VERSION) "app-version" else "fingerprint"
        val baseUrl = x.baseUrl
        // The strategy value is path-encoded as the last segment, after the strategy path, the
        // platform and the normalized channel.
        val catalogUrl = "$baseUrl/release-catalogs/$strategyPath/android/$platformChannel/${UrlUtils.encodePathSegment(strategyValue)}"
        val catalog = catalogClient.fetchCatalog(baseUrl, catalogUrl, requestedScope, options.requestHeaders, options.requestTimeoutMillis)
        if (catalog != null) {
            var valid = false
            try {
                // The catalog must declare the scope that was requested; a catalog for another
                // channel or strategy value is rejected.
                valid = ReleaseCatalogs.parseScope(catalog.scope) == requestedScope
            } catch (e: IllegalArgumentException) {
                // an unparsable scope counts as invalid
            }
            if (!valid) {
                throw InvalidCatalogException("Received an invalid Release catalog", null)
            }
        }

        val store = storage.bundleStore
        val strategy = options.updateStrategy
        val strategyName = strategy.wireName
        // The recovery check config is saved before the null-catalog return, so it reflects the
        // latest options even when no catalog came back.
        if (store.recoveryController != null) {
            val recoveryConfig = JSONObject().put("version", 1).put("baseURL", options.baseUrl)
                .put("requestHeaders", JSONObject(options.requestHeaders.toMutableMap()))
                .put("requestTimeoutMs", options.requestTimeoutMillis).put("updateStrategy", strategyName)
                .toString()
            store.recoveryPrefs.put("hot-updater/recovery-check-config", recoveryConfig)
        }
        if (catalog == null) {
            return null
        }

        val digest = catalog.digest
        val catalogId = catalog.catalogId
        val catalogScope = catalog.scope
        val crashedBundleIds = store.crashedBundleIds()
        val snapshot = storage.releaseSnapshot()
        val running = snapshot.running
        val stored = snapshot.stored
        val requestedChannel = x.requestedChannel
        val cohort = x.cohort
        val currentBundleId = x.bundleId
        val channel = x.channel
        // An explicit switch is a requested channel other than the default; only then may the
        // catalog's scope differ from the stored one.
        val explicitSwitch = requestedChannel != null && requestedChannel != x.defaultChannel
        val matchingStored = if (stored != null && stored.catalogId == catalogId && stored.scope == catalogScope) stored else null
        val hasStoredScope = stored != null && stored.catalogId != null && stored.scope != null && stored.generation != null
        // Stored state with a full scope that this catalog does not match is refused unless the
        // caller explicitly switched channels.
        if (hasStoredScope && matchingStored == null && !explicitSwitch) {
            error("Release transition rejected: UNSOLICITED_SCOPE")
        }
        // When the stored scope is absent from this catalog or is being left, selection starts
        // from the fixed built-in id instead of the current bundle.
        val activeBundleId = if (matchingStored == null && (hasStoredScope || explicitSwitch)) {
            "01a1eac4-6c4e-7000-8000-000000000000"
        } else {
            currentBundleId
        }
        val activeReleaseId = matchingStored?.releaseId
        // Only up to 10 distinct ids, taken after va1.i0, enter the hash. The selection input and
        // crashedSet still use the full list.
        val recentCrashes = va1.i0(crashedBundleIds.distinct()).take(10)

        // Canonical description of the selection inputs, hashed below
        val builder = StringBuilder()
        // Keys are written in sorted order, with a fixed minimum release id and schema version 1,
        // so the same inputs always produce the same string and hash.
        builder.append("{\"activeBundleId\":")
        ReleaseSelectionInput.appendJsonString(builder, activeBundleId)
        builder.append(",\"activeReleaseId\":")
        ReleaseSelectionInput.appendJsonString(builder, activeReleaseId)
        builder.append(",\"cohort\":")
        ReleaseSelectionInput.appendJsonString(builder, ReleaseSelectionInput.normalizeCohort(cohort))
        builder.append(",\"crashedBundleIds\":[")
        for ((index, id) in recentCrashes.withIndex()) {
            if (index > 0) {
                builder.append(',')
            }
            ReleaseSelectionInput.appendJsonString(builder, id)
        }
        builder.append("],\"minimumReleaseId\":")
        ReleaseSelectionInput.appendJsonString(builder, "01a1eac4-6c4e-7000-8000-000000000000")
        builder.append(",\"selectorSchemaVersion\":")
        builder.append(1)
        builder.append(",\"strategy\":")
        ReleaseSelectionInput.appendJsonString(builder, strategyKind.name)
        builder.append(",\"strategyValue\":")
        ReleaseSelectionInput.appendJsonString(builder, strategyValue)
        val selectionJson = builder.append('}').toString()

        // Two 32-bit FNV-1a style hashes with different seeds and primes
        var hashHigh = -1640531527
        var hashLow = -2128831035
        for (ch in selectionJson) {
            // Int multiplication wraps on overflow, so each step keeps 32 bits without masking.
            hashHigh = (hashHigh xor ch.code) * -2048144789
            hashLow = (hashLow xor ch.code) * 16777619
        }
        // toHexString prints the unsigned bits, so a negative hash already gives 8 digits and
        // padding only widens small values; for example, 0x1a becomes 0000001a. The result is
        // always 19 characters.
        val selectionHash = "v1:" + Integer.toHexString(hashLow).padStart(8, '0') + Integer.toHexString(hashHigh).padStart(8, '0')

        val catalogGeneration = catalog.generation
        val policy = ReleasePolicy(catalogId, catalogScope, catalogGeneration, digest, x.channel, selectionHash)
        // The store must accept this policy before selection; a policy it rejects ends the check
        // with InvalidCatalogException.
        if (!storage.bundleStore.acceptPolicy(catalogId, catalogScope, catalogGeneration, digest, x.channel, selectionHash)) {
            throw InvalidCatalogException("Rejected a stale or inconsistent Release catalog", null)
        }
        val matchingRunning = if (running != null && running.catalogId == catalogId && running.scope == catalogScope) running else null
        val currentReleaseId = matchingStored?.releaseId
        // The anchor is whichever of the stored and running states already points at the active
        // bundle, with stored checked first.
        val anchor = listOf(matchingStored, matchingRunning).firstOrNull { it?.bundleId == activeBundleId }
        val anchorReleaseId = anchor?.releaseId
        val context = ReleaseSelectionInput(activeBundleId, currentReleaseId, ReleaseId(anchorReleaseId), cohort, crashedBundleIds)
        val crashedSet = crashedBundleIds.toHashSet()
        // True both for a device on the built-in bundle and after the scope reset above.
        val onBuiltin = activeBundleId == "01a1eac4-6c4e-7000-8000-000000000000"

        val selection: ReleaseSelection = run {
            // Candidates are scanned in catalog order; the first one that matches the cohort, is
            // newer and is eligible becomes an UPDATE.
            for (candidate in catalog.candidates) {
                if (!ReleaseSelectionInput.matchesCohort(candidate, cohort)) {
                    continue
                }
                // Newness compares release ids when the current release is known; otherwise bundle
                // ids are compared as strings, and from the built-in bundle every candidate counts
                // as newer.
                val isNewer = if (currentReleaseId != null) {
                    candidate.releaseId > currentReleaseId
                } else {
                    onBuiltin || candidate.bundleId > activeBundleId
                }
                if (isNewer && ReleaseSelectionInput.isEligible(crashedSet, context, candidate)) {
                    return@run ReleaseSelectionInput.buildSelection(catalog, context, anchorReleaseId, candidate, UpdateStatus.UPDATE)
                }
            }
            // With no newer candidate, the current release is kept if it is still eligible and in
            // the cohort. Otherwise the first eligible older release, with no cohort check,
            // becomes a rollback; failing that, the built-in bundle is chosen. Starting on the
            // built-in bundle with no known release skips straight to that fallback.
            if (currentReleaseId != null || !onBuiltin) {
                val releases = catalog.releases
                val current = releases.firstOrNull {
                    it.releaseId == currentReleaseId || (currentReleaseId == null && it.bundleId == activeBundleId)
                }
                if (current != null && ReleaseSelectionInput.isEligible(crashedSet, context, current) &&
                    ReleaseSelectionInput.matchesCohort(current, cohort)
                ) {
                    return@run ReleaseSelectionInput.buildSelection(catalog, context, anchorReleaseId, current, UpdateStatus.UPDATE)
                }
                val older = releases.firstOrNull {
                    ReleaseSelectionInput.isEligible(crashedSet, context, it) &&
                        (if (currentReleaseId != null) it.releaseId < currentReleaseId else it.bundleId < activeBundleId)
                }
                if (older != null) {
                    return@run ReleaseSelectionInput.buildSelection(catalog, context, anchorReleaseId, older, UpdateStatus.ROLLBACK)
                }
                // Nothing older is eligible and the active id does not sort above the built-in id,
                // so there is no change.
                if (activeBundleId <= "01a1eac4-6c4e-7000-8000-000000000000") {
                    return@run null
                }
            }
            ReleaseSelection(BundleSource.BUILTIN, null, "01a1eac4-6c4e-7000-8000-000000000000", null, UpdateStatus.ROLLBACK, true)
        } ?: return null

        val selectedReleaseId = selection.releaseId
        val selectedBundleId = selection.bundleId
        val status = selection.status
        val source = selection.source
        // Choosing the built-in bundle while already on it, with no stored state or with stored
        // BUILTIN state, counts as no change.
        if (source == BundleSource.BUILTIN && currentBundleId == "01a1eac4-6c4e-7000-8000-000000000000" &&
            (stored == null || stored.kind == "BUILTIN")
        ) {
            return null
        }
        val sourceName = source.name
        val generation: Long = catalog.generation
        val nextState = ReleaseState(sourceName, selection.releaseId, selectedBundleId, catalogId, catalogScope, generation, digest, x.channel, selectionHash)
        // A next state equal to the stored one means this release is already applied.
        if (stored == nextState) {
            return null
        }

        val storedGeneration = stored?.generation
        val storedScope = stored?.scope
        // When the catalog and scope match the stored state, generations are compared: with stored
        // 7, a catalog at 5 is STALE_GENERATION and 8 is NEWER_POLICY. At 7, a new selection hash
        // is CONTEXT_RESELECTION, and the same hash with another target is
        // BACKWARD_NOT_AUTHORIZED. A different scope needs an explicit switch, and with no stored
        // scope this is a first selection.
        val verdict = if (stored != null && storedScope != null && storedGeneration != null) {
            if (catalogId == stored.catalogId && catalogScope == stored.scope) {
                when {
                    generation < storedGeneration -> TransitionVerdict.STALE_GENERATION
                    generation > storedGeneration -> TransitionVerdict.NEWER_POLICY
                    selectionHash != stored.selectionHash -> TransitionVerdict.CONTEXT_RESELECTION
                    else -> TransitionVerdict.BACKWARD_NOT_AUTHORIZED
                }
            } else if (!explicitSwitch) {
                TransitionVerdict.UNSOLICITED_SCOPE
            } else if (selection.releaseId != null && sourceName != "BUILTIN") {
                TransitionVerdict.EXPLICIT_SCOPE_SWITCH
            } else {
                TransitionVerdict.EMPTY_TARGET_SCOPE
            }
        } else {
            TransitionVerdict.FIRST_AUTHENTICATED_SELECTION
        }
        if (!verdict.allowed) {
            // Only a refused empty target scope ends quietly with no change; every other refused
            // verdict is thrown, and checkForUpdate reports it.
            if (verdict == TransitionVerdict.EMPTY_TARGET_SCOPE) {
                return null
            }
            error("Release transition rejected: ${verdict.name}")
        }

        val selectedRelease = selection.release
        // USE_BUILTIN and ADOPT_RELEASE need no download; only INSTALL fetches a bundle in
        // downloadAndInstall.
        val transitionKind = if (source == BundleSource.BUILTIN) {
            "USE_BUILTIN"
        } else if (stored?.bundleId == selectedBundleId) {
            "ADOPT_RELEASE"
        } else {
            "INSTALL"
        }
        // fromReleaseId comes from whichever state, stored first, describes the bundle being left.
        val fromReleaseId = listOf(stored, running).firstOrNull { it != null && it.bundleId == currentBundleId }?.releaseId
        val targetReleaseId = selection.releaseId
        val previousReleaseId = stored?.releaseId
        val errorContext = PersistedPair(currentBundleId, x.channel, strategy, selectedBundleId, targetReleaseId)
        val plan = LoadRequest(x, selectedBundleId, targetReleaseId, nextState, policy, transitionKind, fromReleaseId, previousReleaseId, errorContext)
        // Selecting the bundle already in use is never forced.
        val forceUpdate = if (selectedBundleId == currentBundleId) false else selection.forceUpdate
        eventEmitter.emit("onUpdateCheck", null, JSONObject().apply {
            put("status", "UPDATE_AVAILABLE")
            put("channel", channel)
            put("fromBundleId", currentBundleId)
            UrlUtils.putOptional("fromReleaseId", fromReleaseId, this)
            put("toBundleId", selectedBundleId)
            UrlUtils.putOptional("toReleaseId", selectedReleaseId, this)
            put("transitionKind", transitionKind)
            put("updateStatus", status.name)
            put("shouldForceUpdate", forceUpdate)
            put("updateStrategy", strategyName)
        })

        // lateinit lets the stage callback refer to the update it belongs to, so stageUpdate can
        // dedupe by its key; the callback reads it only after the assignment below.
        lateinit var update: AvailableUpdate
        val displayId = selectedReleaseId ?: selectedBundleId
        val updateKind = if (status == UpdateStatus.ROLLBACK) UpdateKind.ROLLBACK else UpdateKind.UPDATE
        val assets = if (selectedRelease != null) selectedRelease.assets.toList() else emptyList()
        // The token holds source, bundle, release, channel and policy fields in fixed positions; a
        // missing release id is written as JSON null so later positions do not shift.
        val token = JSONArray().put(source.name).put(selectedBundleId).put(selectedReleaseId ?: JSONObject.NULL).put(channel)
            .put(policy.catalogId).put(policy.generation).put(policy.digest).put(policy.selectionHash).toString()
        update = AvailableUpdate(displayId, updateKind, assets, transitionKind, token) { progress ->
            stageUpdate(update, plan, progress)
        }
        return FetchResult(update, plan)
    }

    /**
     * Maps an exception to a report, testing types in this order; stale and superseded errors give
     * null, which reportUpdateError skips.
     */
    fun classifyError(e: Exception, ju: DownloadAction, iu: SourceType): ErrorCode2? {
        if (e is HttpException) {
            return e.report
        }
        if (e is StalePolicyException || e is SupersededException) {
            return null
        }
        if (e is HttpStatusException) {
            return ErrorCode2(ju, ErrorCategory.HTTP, e.statusCode, iu)
        }
        if (e is InvalidCatalogException || e is JSONException) {
            return ErrorCode2(ju, ErrorCategory.INVALID_RESPONSE, source = iu)
        }
        if (e is IOException) {
            val isOffline = storage::isOffline
            // SSLException is tested first, and InterruptedIOException also covers socket
            // timeouts. An unknown host counts as OFFLINE when storage reports offline and as DNS
            // otherwise; an IOException whose message is exactly "Canceled" is CANCELLED, and any
            // other leaves the subkind null.
            val reason = when (e) {
                is SSLException -> NetworkFailureKind.TLS
                is InterruptedIOException -> NetworkFailureKind.TIMEOUT
                is UnknownHostException -> if (isOffline()) NetworkFailureKind.OFFLINE else NetworkFailureKind.DNS
                is SocketException -> NetworkFailureKind.CONNECTION
                else -> if (e.message == "Canceled") NetworkFailureKind.CANCELLED else null
            }
            return ErrorCode2(ju, ErrorCategory.NETWORK, source = iu, networkFailure = reason)
        }
        return ErrorCode2(ju, ErrorCategory.UNKNOWN, source = iu)
    }

    /**
     * Applies a load plan: INSTALL downloads and installs the bundle, while other kinds activate
     * it through storage. The policy is checked before and after the download, because a newer
     * catalog can be accepted while the download suspends.
     */
    suspend fun downloadAndInstall(
        x: LoadRequest,
        y: ProgressNotifier,
    ): Boolean {
        val spec = x.spec
        val options = spec.options
        // Restores the plan's channel and cohort so HTTP events raised during this download carry
        // them, even if another check ran in between.
        this.channel = spec.channel
        this.cohort = spec.cohort
        if (!storage.isPolicyCurrent(x.policy)) {
            throw StalePolicyException()
        }
        if (x.transitionKind == "INSTALL") {
            val download = catalogClient.downloadBundle(spec.baseUrl, spec.bundleId, x.bundleId, options.requestHeaders, options.requestTimeoutMillis)
            if (!storage.isPolicyCurrent(x.policy)) {
                throw StalePolicyException()
            }
            // Install runs on the background executor; its delivery and patchFallback values feed
            // the event below.
            val result = BackgroundExecutor.INSTANCE.run { storage.install(download, x, y) }
            // No download event is emitted when the selected bundle is the current one.
            if (x.bundleId != spec.bundleId) {
                eventEmitter.emit("onBundleDownloaded", null, JSONObject().apply {
                    put("channel", spec.channel)
                    put("fromBundleId", spec.bundleId)
                    UrlUtils.putOptional("fromReleaseId", x.fromReleaseId, this)
                    put("toBundleId", x.bundleId)
                    UrlUtils.putOptional("toReleaseId", x.releaseId, this)
                    put("updateStrategy", options.updateStrategy.wireName)
                    put("delivery", result.delivery.wireName)
                    put("patchFallback", result.patchFallback)
                })
            }
            // INSTALL reports success once install returns; its failures arrive as exceptions.
            return true
        }
        val applied: Boolean = BackgroundExecutor.INSTANCE.run { storage.activate(x) }
        // After switching to the built-in bundle, the emitter is reset.
        if (applied && x.transitionKind == "USE_BUILTIN") {
            eventEmitter.reset()
        }
        // Adopting a release for the bundle already in use emits an UNCHANGED event carrying the
        // previous release id.
        if (applied && x.transitionKind == "ADOPT_RELEASE" && x.bundleId == spec.bundleId) {
            val state = x.nextState
            reportUnchanged(state.channel, state.bundleId, state.releaseId, x.previousReleaseId)
        }
        return applied
    }

    /**
     * Emits an UNCHANGED check event for channel s and bundle s1, with release s2 and previous
     * release s3 added through putOptional.
     */
    fun reportUnchanged(
        s:   String?,
        s1:  String?,
        s2:  String?,
        s3:  String?,
    ) {
        eventEmitter.emit("onUpdateCheck", null, JSONObject().apply {
            put("status", "UNCHANGED"); put("channel", s); put("bundleId", s1)
            UrlUtils.putOptional("releaseId",         s2,          this)
            UrlUtils.putOptional("previousReleaseId", s3, this)
        })
    }

    /**
     * Stored state is preferred over running state; both bundle and channel must match, or the
     * result is null.
     */
    fun findReleaseId(bundleId: String?, channel: String?): String? {
        val snapshot = storage.releaseSnapshot()
        return listOf(snapshot.stored, snapshot.running)
            .firstOrNull { it != null && it.bundleId == bundleId && it.channel == channel }
            ?.releaseId
    }

    /**
     * Creates the shared staging job for stageUpdate, which holds the mutex on entry; the job
     * releases it in its finally block.
     */
    fun startCheck(
        a: AvailableUpdate,
        z: LoadRequest,
        s: ((Any?) -> Unit)?,
    ): PendingCheck {

        val progressNotifier = ProgressNotifier()
        if (s != null)
            progressNotifier.listeners.add(s)

        lateinit var pendingCheck: PendingCheck

        // LAZY start keeps the body from running until pendingCheck is assigned; an eagerly
        // started job on the IO pool could reach the finally first and read the lateinit before it
        // is set.
        val deferred = scope.async(start = CoroutineStart.LAZY) {
            try {
                val applied = downloadRelease(z, progressNotifier)
                if (applied) {
                    // Recording the key lets a later stageUpdate for the same update skip the
                    // download.
                    stagedBundleId = a.key
                }
                StagingResult(applied)
            } finally {
                synchronized(lock) {
                    // Cleared only while it still refers to this job.
                    if (activeStaging === pendingCheck) activeStaging = null
                }
                // Releases the lock that stageUpdate took, on success, failure and cancellation
                // alike.
                mutex.unlock()
            }
        }

        pendingCheck = PendingCheck(a, deferred, progressNotifier)

        // Published before start so callers that arrive during the job can join it.
        synchronized(lock) { activeStaging = pendingCheck }

        deferred.start()
        return pendingCheck
    }

    /**
     * Runs op under the mutex once any staging has finished. Clearing stagedBundleId first makes
     * the next stageUpdate of a previously staged key stage again instead of returning early.
     */
    suspend fun <T> runExclusive(op: suspend () -> T): T =
        mutex.withLock {
            stagedBundleId = null
            op()
        }
}
