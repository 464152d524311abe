/*
 * Bundles many unrelated roles into one object: the constructor used fixes `kind` and decides how
 * `primary`, `secondary` and the `useMmkv` flag are read. Each method casts these fields to the
 * types its role expects and does not check `kind`, so only the methods matching the constructor
 * may be called. The roles include download and upload persistence (MMKV with a SharedPreferences
 * fallback), ImageReader access, camera dynamic-range resolution, reflective object-constructor
 * selection, biometric prompting, task queues, listener bookkeeping and pending-state maps.
 * Several roles treat `useMmkv` as a busy, registered or in-progress flag, toggled under the same
 * lock that guards `primary` or `secondary`.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.media.ImageReader
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.View
import com.facebook.react.bridge.ReactApplicationContext
import com.tencent.mmkv.MMKV
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.Executor
import javax.crypto.Cipher
import kotlin.Pair

/**
 * Shared holder whose fields are interpreted according to [kind]: background download storage,
 * connectivity monitoring, image reader access, dynamic range resolution, object construction
 * and several small state holders.
 */
class MultiStateHolder : ImageReaderSource, RemoteCall, ResultCallback, TypeEquivalence, ListenerRegistration {

    /**
     * Role tag fixed at construction; `toString` switches on it (3, 11 and 12 have custom text).
     * The integer constructors take it straight from the caller, so any value is accepted.
     */
    @JvmField
    val kind: Int

    /**
     * Main object of the role, such as the MMKV handle (null when storage falls back), the
     * ImageReader, a CallbackHolder, a SessionToken or a lock. Casts in the methods throw
     * ClassCastException when a method of another role is called.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Companion object of the role, such as the SharedPreferences, the reader lock, the lazily
     * created task queue or the pending-action vector.
     */
    @JvmField
    var secondary: Any? = null

    /** Flag whose meaning depends on [kind]; for storage it tells whether MMKV is in use. */
    @JvmField
    var useMmkv: Boolean = false

    /**
     * Biometric role: `checkBiometricStatus` reads `primary` as the React context, and
     * `authenticateBiometric` looks modules up in `secondary`.
     */
    constructor(context: ReactApplicationContext, b: ModuleRegistry) {
        kind = 2
        primary = context
        secondary = b
    }

    /**
     * Type-comparison role: both matchers and the flag are passed on by `isSameRange`.
     */
    constructor(mp: TypeMatcher, mp1: TypeMatcher, y: Boolean) {
        kind = 4
        useMmkv = y
        primary = mp
        secondary = mp1
    }

    /**
     * Stores the host config in `primary` and a freshly built HostView in `secondary`.
     */
    constructor(context: Context, sh: ViewHostConfig) {
        kind = 5
        primary = sh
        val view: View = HostView(context)
        view.layoutParams = ContainerLayoutParams(-1, -1)
        secondary = view
    }

    /**
     * Camera role: `primary` is read back by `resolveDynamicRanges` on API 33 and above, and
     * `secondary` supplies the profiles behind the constraint set.
     */
    constructor(mv: CameraProperties) {
        kind = 6
        primary = mv
        val key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES
        // A camera that reports no capability array gets `useMmkv` false rather than a failure.
        val capabilities = (mv as CameraPropertiesImpl).get(key) as IntArray?
        // 18: ten-bit dynamic range capability
        useMmkv = if (capabilities != null) {
            IntArrays.contains(capabilities, 18)
        } else {
            false
        }
        // `resolveDynamicRanges` casts this value to DynamicRangesHolder.
        secondary = DynamicRangesCompat.fromCamera(mv)
    }

    /**
     * ImageReader role: `secondary` is a private lock object that every reader accessor
     * synchronizes on. `useMmkv` starts true, `setImageListener` clears it and
     * `clearImageListener` sets it again.
     */
    constructor(reader: ImageReader) {
        kind = 1
        secondary = Any()
        useMmkv = true
        primary = reader
    }

    /**
     * Registration role: `useMmkv` starts true and `unregister` clears it before removing the
     * listener through `secondary`.
     */
    constructor(pwa1: ListenerService, nn: CallbackHolder) {
        kind = 16
        secondary = pwa1
        useMmkv = true
        primary = nn
    }

    /**
     * Client role: the flag is captured by `accept` and handed to `removeListener`.
     */
    constructor(cv: ListenerClient, nn: CallbackHolder, y: Boolean, i: Int) {
        kind = 15
        secondary = cv
        primary = nn
        useMmkv = y
    }

    /**
     * Kind 12 tracks requests in two sets, kind 17 only gets a lock object for
     * `enqueueTask`/`drainTasks`, and every other value gets the pending map and action vector
     * used by `flushPending` and `commitPending`.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            12 -> {
                // The WeakHashMap-backed set drops requests once nothing else references them,
                // while the HashSet in `secondary` keeps strong references; `clearAndRemove`
                // removes from both.
                primary = Collections.newSetFromMap(WeakHashMap<TrackedRequest, Boolean>())
                secondary = HashSet<TrackedRequest>()
            }
            17 -> {
                primary = Any()
            }
            else -> {
                primary = HashScatterMap()
                // The action vector starts with 16 empty slots.
                secondary = ObjectVector(arrayOfNulls<PendingAction>(16))
            }
        }
    }

    /**
     * Kind 13 builds storage; any other kind builds connectivity monitoring. `getInstance` passes
     * 0, so the singleton takes the connectivity branch.
     */
    constructor(context: Context, i: Int) {
        kind = i
        if (kind != 13) {
            // `registerNetworkCallback` returns early while this set is empty.
            secondary = HashSet<Any?>()
            val aw = ConnectivityServiceSupplier(context)
            // The ConnectivityManager lookup is wrapped so `registerNetworkCallback` gets the same
            // instance from each `get()`.
            val ho = MemoizedSupplier(aw)
            val ip = ConnectivityListener(this)
            primary = ConnectivityMonitor(ho, ip)
            return
        }
        // Stays false unless MMKV setup finishes without throwing, so every failure path below
        // leaves storage on SharedPreferences.
        var z = false
        // The preferences are opened even when MMKV works, because every load and save falls back
        // to them when `useMmkv` is false or `primary` is null.
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("RNBackgroundDownloader_prefs", 0)
        secondary = sharedPreferences
        try {
            // If either call throws one of the caught types, `primary` is reset to null and `z`
            // stays false.
            MMKV.i(context)
            primary = MMKV.j()
            z = true
            if (DebugConfig.enabled) {
                Log.d("StorageManager", "MMKV initialized successfully")
            }
        } catch (e: UnsatisfiedLinkError) {
            val m: String = "Failed to initialize MMKV (libmmkv.so not found): " + e.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m)
            }
            if (DebugConfig.enabled) {
                Log.w("StorageManager", "This may be due to unsupported architecture (x86/ARMv7). Using SharedPreferences fallback.")
            }
            primary = null
        } catch (e2: NoClassDefFoundError) {
            val m2: String = "MMKV classes not found: " + e2.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m2)
            }
            if (DebugConfig.enabled) {
                Log.w("StorageManager", "MMKV library not available on this architecture. Using SharedPreferences fallback.")
            }
            primary = null
        } catch (e3: Exception) {
            val m3: String = "Failed to initialize MMKV: " + e3.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m3)
            }
            if (DebugConfig.enabled) {
                Log.w("StorageManager", "Using SharedPreferences fallback for persistence.")
            }
            primary = null
        }
        // The flag is written last, so it is true only when `primary` holds a usable MMKV handle.
        useMmkv = z
    }

    /**
     * Pointer role: `isHeld` reads the changes of the event in `secondary`.
     */
    constructor(tk: InputTarget, qz: PointerEvent) {
        kind = 10
        primary = tk
        secondary = qz
    }

    /**
     * Constructor-selection role for `createInstanceCreator`. The map holds registered instance
     * creators keyed by Type or raw class, the list is passed to `AccessFilters.check`, and the
     * flag permits the JdkUnsafeConstructor fallback.
     */
    constructor(list: List<*>, map: Map<*, *>, y: Boolean) {
        kind = 3
        primary = map
        useMmkv = y
        secondary = list
    }

    /** Track snapshots keyed by track id, with the reader whose tracks they were built from. */
    constructor(snapshots: TrackStore, reader: ImageLoadCallback) {
        kind = 7
        primary = snapshots
        secondary = reader
    }

    /**
     * `useMmkv` becomes true when the JSR-305 state is disabled or the report level for the
     * default annotation is IGNORE.
     */
    constructor(yq: Jsr305State, d: ReportLevelLookup) {
        kind = 11
        primary = yq
        secondary = d
        useMmkv = yq.isDisabled || d.invoke(NullabilityAnnotations.defaultAnnotation) == ReportLevel.IGNORE
    }

    /**
     * Surface role: `onSuccess` compares `primary` with the controller's current request and uses
     * the flag to choose the new state.
     */
    constructor(w0a1: VideoOutputController, yp: SurfaceRequestToken, y: Boolean) {
        kind = 14
        secondary = w0a1
        primary = yp
        useMmkv = y
    }

    /**
     * Sets only `kind`; `primary` and `secondary` stay null and `useMmkv` stays false.
     */
    constructor(i: Int, z: Boolean) {
        kind = i
    }

    /**
     * Returns (interval, minBytes), with the interval stored as an Int and the byte threshold as a
     * Long, from MMKV when active and otherwise from preferences. Non-positive values become 0;
     * for example, a stored interval of -5 and minimum of 1024 yield (0, 1024). Any exception
     * yields (0, 0).
     */
    fun loadProgressConfig(): Pair<Long, Long> {
        // These casts run before the try, so calling this on a holder of another kind throws
        // instead of returning defaults.
        val sharedPref: SharedPreferences = secondary as SharedPreferences
        val mmkv: MMKV? = primary as MMKV?
        var minBytes = 0L
        return try {
            val interval: Long
            val c: Long
            if (useMmkv && mmkv != null) {
                val b: Int = mmkv.b("RNBackgroundDownloader_progressInterval")
                interval = if (b > 0) b.toLong() else 0L
                c = mmkv.c("RNBackgroundDownloader_progressMinBytes")
                if (c > 0L) {
                    minBytes = c
                }
            } else {
                val i3: Int = sharedPref.getInt("RNBackgroundDownloader_progressInterval", 0)
                interval = if (i3 > 0) i3.toLong() else 0L
                c = sharedPref.getLong("RNBackgroundDownloader_progressMinBytes", 0L)
                if (c > 0L) {
                    minBytes = c
                }
            }
            Pair(interval, minBytes)
        } catch (e: Exception) {
            val m: String = "Failed to load config: " + e.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m)
            }
            Pair(0L, 0L)
        }
    }

    /**
     * Hands out the cached session once, replacing it with a copy; returns null when there is
     * nothing to hand out.
     */
    @Synchronized
    fun takeCachedSession(): SessionToken? {
        // A null token gives null. A token is handed out only while `useMmkv` is false and the
        // policy is NONE. The flag is then set and `primary` is replaced by a token with the same
        // value and false, so a second call returns null, while `getCachedSession` returns the
        // replacement and `isSessionReady` turns true.
        val t: SessionToken = primary as SessionToken? ?: return null
        if (!useMmkv && (secondary as SessionPolicy?) == SessionPolicy.NONE) {
            useMmkv = true
            val m = t.value
            primary = SessionToken(m, false)
            return t
        }
        return null
    }

    /**
     * Loads the stored download configs, or returns an empty map if none are stored.
     */
    fun loadDownloadConfigs(): Map<*, *> {
        // Chooses the source the same way as the other loaders. A missing or empty string and any
        // parse failure both end in a new empty LinkedHashMap; failures are also logged and their
        // stack trace printed.
        try {
            val mmkv: MMKV? = primary as MMKV?
            val json: String? = if (useMmkv && mmkv != null) {
                mmkv.d("RNBackgroundDownloader_downloadIdToConfig")
            } else {
                (secondary as SharedPreferences).getString("RNBackgroundDownloader_downloadIdToConfig", null)
            }
            if (json != null && json.isNotEmpty()) {
                // The TypeReference carries the generic map type from DownloadConfigsType, so the
                // converter can build typed entries instead of raw ones.
                return Initializer().fromJson(json, TypeReference<Any?>(DownloadConfigsType().type)) as Map<*, *>
            }
        } catch (e: Exception) {
            val m: String = "Failed to load download config: " + e.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m)
            }
            e.printStackTrace()
        }
        return LinkedHashMap<Any?, Any?>()
    }

    @Synchronized
    fun putDownloadInfo(ne: DownloadInfo) {
        val map: LinkedHashMap<Any?, Any?> = loadActiveDownloads()
        map[ne.id] = ne
        saveActiveDownloads(map)
    }

    /**
     * Shows the biometric prompt for [cipher]; only one authentication may run at a time.
     */
    suspend fun authenticateBiometric(cipher: Cipher, f: AuthPromptOptions): Any? {
        if (useMmkv) {
            throw BiometricException("Authentication is already in progress", 0)
        }
        useMmkv = true
        try {
            // Throws before any UI work when the device cannot authenticate.
            checkBiometricStatus()
            val provider = (secondary as ModuleRegistry).modules[AppContextProvider::class.java] as AppContextProvider
            val currentActivity: Activity? = provider.context.currentActivity
            // Only a current activity of type PromptHostActivity can host the prompt; any other
            // activity, or none, leads to the foreground error.
            val hostActivity = if (currentActivity is PromptHostActivity) currentActivity else null
            if (hostActivity == null) {
                throw BiometricException("Cannot display biometric prompt when the app is not in the foreground", 0)
            }
            val moa1 = QueryHolder(hostActivity, primary as ReactApplicationContext, f.title, f.subtitle)
            // The prompt is run inside `withContext` on the dispatcher held by
            // MainDispatcherHolder; its result is what this method returns.
            val py = MainDispatcherHolder.dispatcher.immediate
            return CoroutineBuilders.withContext(py) {
                moa1.authenticate(cipher)
            }
        } finally {
            useMmkv = false
        }
    }

    /**
     * Returns the input cipher unchanged when the options do not require authentication. Otherwise
     * it returns the cipher from the result's crypto object, and throws when the object or its
     * cipher is null.
     */
    override suspend fun getAuthenticatedCipher(cipher: Cipher, f: AuthPromptOptions): Cipher {
        if (!f.requiresAuthentication) {
            return cipher
        }
        val result = authenticateBiometric(cipher, f) as AuthenticationOutcome
        val cryptoObject = result.cryptoObject
        if (cryptoObject != null) {
            val authenticatedCipher = cryptoObject.cipher as Cipher?
            if (authenticatedCipher != null) {
                return authenticatedCipher
            }
        }
        throw BiometricException("Couldn't get cipher from authentication result", 0)
    }

    /**
     * Uses the first change whose id equals `l`; an id with no change counts as not pressed.
     */
    fun isHeld(l: Long): Boolean {
        val requests: List<PointerChange> = (secondary as PointerEvent).changes as List<PointerChange>
        return requests.find { it.id == l }?.pressed ?: false
    }

    /**
     * Replacing the holder clears the old holder's listener and key so it no longer references
     * them; passing the same instance changes nothing.
     */
    @Synchronized
    override fun setCallback(nn: CallbackHolder) {
        val c: CallbackHolder = primary as CallbackHolder
        if (c !== nn) {
            c.listener = null
            c.listenerKey = null
            primary = nn
        }
    }

    /**
     * Maps each use case to a concrete dynamic range. `list1` gives the attached surfaces' ranges,
     * `list2` the use cases, and `list3` indices into `list2`. A constraint set starts as every
     * supported range, is narrowed by each attached range, and is narrowed again after each
     * resolution, so later use cases must fit with earlier ones. It throws
     * IllegalArgumentException when a range cannot be resolved or constraints cannot be combined.
     */
    fun resolveDynamicRanges(list1: ArrayList<*>, list2: List<*>, list3: List<*>): LinkedHashMap<UseCaseConfig, CodecKey>? {
        val ku: DynamicRangesHolder = secondary as DynamicRangesHolder
        val originalDynamicRanges = LinkedHashSet<CodecKey>()
        for (l in list1 as ArrayList<AttachedSurfaceInfo>) {
            originalDynamicRanges.add(l.dynamicRange)
        }

        // `supportedSet` stays unchanged for the error message; `supported` is the copy that gets
        // narrowed. `toMutableSet` keeps its iteration order, which decides step 1c.
        val supportedSet: Set<CodecKey> = (ku.profiles as RangeProfiles).getSupported()
        val supported: MutableSet<CodecKey> = supportedSet.toMutableSet()
        for (original in originalDynamicRanges) {
            // Throws when the attached ranges themselves cannot be used together.
            updateConstraints(supported, original, ku)
        }

        val fullySpecified = ArrayList<UseCaseConfig>()
        val concreteButUnresolved = ArrayList<UseCaseConfig>()
        val unspecified = ArrayList<UseCaseConfig>()

        // An index outside `list2` throws IndexOutOfBoundsException.
        for (indexValue in list3 as List<Number>) {
            val nw: UseCaseConfig = list2[indexValue.toInt()] as UseCaseConfig
            val dr: CodecKey = nw.getDynamicRange()
            if (dr == CodecKey.UNSPECIFIED) {
                unspecified.add(nw)
                continue
            }
            // Fully specified ranges are resolved first, then partially specified ones.
            val encoding: Int = dr.encoding
            val bitDepth: Int = dr.bitDepth
            // Fully specified means encoding other than 2, with encoding and bit depth either both
            // 0 or both non-zero. For example (3, 10) and (0, 0) qualify, while (2, 10), (1, 0)
            // and (3, 0) go to the second group.
            if (encoding != 2 && (encoding == 0 || bitDepth != 0) && (encoding != 0 || bitDepth == 0)) {
                fullySpecified.add(nw)
                continue
            }
            concreteButUnresolved.add(nw)
        }

        // Entries appear in resolution order (fully specified first), not in `list3` order.
        val result = LinkedHashMap<UseCaseConfig, CodecKey>()

        // Allow resolved dynamic ranges to be reused to resolve additional dynamic ranges.
        val resolved = LinkedHashSet<CodecKey>()

        val orderedNws = ArrayList<UseCaseConfig>()
        orderedNws.addAll(fullySpecified)
        orderedNws.addAll(concreteButUnresolved)
        orderedNws.addAll(unspecified)

        for (nw in orderedNws) {
            val key: CodecKey = nw.getDynamicRange()
            val useCaseName: String = nw.retrieveOption(UseCaseOptions.TARGET_NAME) as String
            var resolution: CodecKey? = null
            // `do { } while (false)` runs the body once, and `break@resolve` leaves it as soon as
            // a step settles `resolution`.
            resolve@ do {
                if (key.isFullySpecified()) {
                    // A fully specified request gets no fallback: it is kept only while still
                    // inside the constraint set.
                    resolution = if (supported.contains(key)) key else null
                } else {
                    val encoding: Int = key.encoding
                    val bitDepth: Int = key.bitDepth
                    // SDR is the default candidate. It is also the candidate `isCandidateAllowed`
                    // checks below, and the one step 1c skips.
                    resolution = CodecKey.SDR
                    if (encoding == 1 && bitDepth == 0) {
                        // Resolve to the built-in SDR range when it is supported.
                        if (!supported.contains(resolution)) {
                            resolution = null
                        }
                    } else {
                        // Step 1a: Find dynamic range that exactly matches existing supported
                        // dynamic ranges in the use case.
                        var match = findSupportedRange(key, originalDynamicRanges, supported)
                        if (match != null) {
                            if (AppLogger.isDebugEnabled("CXCP")) Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case $useCaseName" +
                                " from existing attached surface.\n$key\n->\n$match")
                            resolution = match
                        } else {
                            // Step 1b: Find dynamic range that matches existing resolved dynamic
                            // ranges from the currently known concurrent resolved dynamic ranges.
                            match = findSupportedRange(key, resolved, supported)
                            if (match == null) {
                                // Reached only after steps 1a and 1b find nothing; SDR is kept
                                // when it is both inside the constraints and compatible with the
                                // request.
                                if (isCandidateAllowed(key, resolution, supported)) {
                                    if (AppLogger.isDebugEnabled("CXCP")) Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case $useCaseName" +
                                        " to no compatible HDR dynamic ranges.\n$key\n->\n$resolution")
                                } else {
                                    // Try the recommended and the required 10-bit ranges if supported.
                                    if (encoding == 2 && (bitDepth == 10 || bitDepth == 0)) {
                                        val recommendedSet = LinkedHashSet<CodecKey>()
                                        val recommended10BitRange: CodecKey?
                                        if (Build.VERSION.SDK_INT >= 33) {
                                            recommended10BitRange = DynamicRangeSupport.recommendedTenBitRange(primary as CameraProperties)
                                            if (recommended10BitRange != null) {
                                                recommendedSet.add(recommended10BitRange)
                                            }
                                        } else {
                                            recommended10BitRange = null
                                        }
                                        recommendedSet.add(CodecKey.TEN_BIT_REQUIRED)
                                        val found10BitRange = findSupportedRange(key, recommendedSet, supported)
                                        if (found10BitRange != null) {
                                            if (AppLogger.isDebugEnabled("CXCP")) {
                                                // Only labels the log line; the recommended range is
                                                // compared by equality with the match.
                                                val recType = if (found10BitRange == recommended10BitRange) "recommended" else "required"
                                                Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case " + useCaseName +
                                                    "from " + recType + " 10-bit supported dynamic range.\n" + key + "\n->\n" + found10BitRange)
                                            }
                                            resolution = found10BitRange
                                            break@resolve
                                        }
                                    }
                                    // Step 1c: Otherwise take the first compatible range from the
                                    // constrained set.
                                    for (candidate in supported) {
                                        if (candidate.isFullySpecified()) {
                                            if (candidate == resolution || !isDynamicRangeCompatible(key, candidate)) {
                                                continue
                                            }
                                            if (AppLogger.isDebugEnabled("CXCP")) Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case $useCaseName" +
                                                " from validated dynamic range constraints or supported HDR" +
                                                " dynamic ranges.\n$key\n->\n$candidate")
                                            resolution = candidate
                                            break@resolve
                                        }
                                        Errors.illegalState("Candidate dynamic range must be fully specified.")
                                        return null
                                    }
                                    // No candidate fits, so the check below throws.
                                    resolution = null
                                }
                            } else {
                                if (AppLogger.isDebugEnabled("CXCP")) Log.d("CXCP", "DynamicRangeResolver: Resolved dynamic range for use case $useCaseName" +
                                    " from concurrently bound use case.\n$key\n->\n$match")
                                resolution = match
                            }
                        }
                    }
                }
            } while (false)

            // Step 1d: The range could not be resolved.
            if (resolution == null) {
                throw IllegalArgumentException("Unable to resolve supported dynamic range. The dynamic range may not be " +
                    "supported on the device or may not be allowed concurrently with other " +
                    "attached use cases.\nUse case:\n  ${nw.retrieveOption(UseCaseOptions.TARGET_NAME) as String}" +
                    "\nRequested dynamic range:\n  $key" +
                    "\nSupported dynamic ranges:\n  $supportedSet" +
                    "\nConstrained set of concurrent dynamic ranges:\n  $supported")
            }

            // Narrowing after every resolution is what forces later use cases to stay compatible;
            // it throws when the set would become empty.
            updateConstraints(supported, resolution, ku)
            result[nw] = resolution
            // Ranges already attached stay out of `resolved`, because step 1a already searches
            // `originalDynamicRanges`.
            if (!originalDynamicRanges.contains(resolution)) {
                resolved.add(resolution)
            }
        }
        return result
    }

    /**
     * Holding the reader lock keeps close from overlapping an acquire or accessor on another
     * thread.
     */
    override fun close() {
        synchronized(secondary!!) {
            (primary as ImageReader).close()
        }
    }

    @Synchronized
    override fun getCallbackHolder(): CallbackHolder {
        return primary as CallbackHolder
    }

    /**
     * The flag is cleared and the key read under this object's lock, but removal through the
     * service runs after the lock is released. With no key nothing is removed.
     */
    override fun unregister() {
        val listenerKey: ListenerKey?
        synchronized(this) {
            useMmkv = false
            listenerKey = (primary as CallbackHolder).listenerKey as ListenerKey?
        }
        if (listenerKey != null) {
            (secondary as ListenerService).remove(listenerKey, 2441)
        }
    }

    /**
     * Clears `useMmkv`, which `clearImageListener` sets again. The reader's callbacks are posted
     * to a handler on the main looper, and ImageAvailableRelay receives the executor and listener.
     */
    override fun setImageListener(nb: ImageAvailableListener, executor: Executor) {
        synchronized(secondary!!) {
            useMmkv = false
            val gg1 = ImageAvailableRelay(this, executor, nb)
            val reader = primary as ImageReader
            val mainHandler: Handler?
            if (MainThreadHandler.handler != null) {
                mainHandler = MainThreadHandler.handler
            } else {
                synchronized(MainThreadHandler::class.java) {
                    if (MainThreadHandler.handler == null) {
                        MainThreadHandler.handler = Handlers.createAsync(Looper.getMainLooper())
                    }
                }
                mainHandler = MainThreadHandler.handler
            }
            reader.setOnImageAvailableListener(gg1, mainHandler)
        }
    }

    /**
     * Locks on `primary`, so the holder needs a non-null lock object there, as the kind-17 integer
     * constructor provides. The queue is created on the first enqueue, and enqueueing does not
     * start draining.
     */
    fun enqueueTask(ulc1: QueuedTask) {
        synchronized(primary!!) {
            if (secondary == null) {
                secondary = ArrayDeque<QueuedTask>()
            }
            (secondary as ArrayDeque<QueuedTask>).add(ulc1)
        }
    }

    /**
     * True only while a token is cached and `useMmkv` is set, as after `takeCachedSession` has
     * handed one out.
     */
    @Synchronized
    fun isSessionReady(): Boolean {
        return (primary as SessionToken?) != null && useMmkv
    }

    /**
     * Null counts as handled. Both sets are always searched, since the weak-set removal runs first
     * and the strong-set removal is the first operand of `&&`. A request found in either set is
     * cleared and gives true; one found in neither is left untouched and gives false.
     */
    fun clearAndRemove(request: TrackedRequest?): Boolean {
        var wasTracked = true
        if (request == null) {
            return true
        }
        val removed = (primary as MutableSet<Any?>).remove(request)
        if (!(secondary as HashSet<Any?>).remove(request) && !removed) {
            wasTracked = false
        }
        if (wasTracked) {
            request.clear()
        }
        return wasTracked
    }

    /**
     * Equal nodes match at once. Otherwise both classifiers must be type parameters, compared by
     * TypeComparator with the flag and a matcher built from both stored matchers; any other pair
     * is not equivalent.
     */
    override fun isSameRange(bn1: TypeNode, bn2: TypeNode): Boolean {
        val y: Boolean = useMmkv
        val mp: TypeMatcher = primary as TypeMatcher
        val mp2: TypeMatcher = secondary as TypeMatcher
        if (bn1 == bn2) {
            return true
        }
        val u = bn1.classifier()
        val u2 = bn2.classifier()
        return if (u is TypeParameterClassifier && u2 is TypeParameterClassifier) {
            TypeComparator.areEquivalent(u, u2, y, TypeParameterMatcher(mp, 1, mp2))
        } else {
            false
        }
    }

    /**
     * `useMmkv` marks a drain in progress, so only one caller drains at a time. Tasks are polled
     * one at a time under the lock but run outside it, so a task may enqueue more work. The flag
     * is cleared in the same locked block that finds the queue empty, so a task enqueued later is
     * drained by the next call.
     */
    fun drainTasks(db: TaskContext) {
        synchronized(primary!!) {
            // No queue has been created yet, so there is nothing to drain.
            if (secondary == null) return
            if (useMmkv) return
            useMmkv = true
        }
        while (true) {
            var opt: QueuedTask? = null
            synchronized(primary!!) {
                opt = (secondary as ArrayDeque<QueuedTask>).poll()
                if (opt == null) {
                    useMmkv = false
                    return
                }
            }
            opt!!.run(db)
        }
    }

    /**
     * Results for a request that is no longer current are ignored, and a source in state 3 is left
     * as it is. Otherwise the state becomes 1 when the flag is set and 2 when not, and the sink is
     * updated only when the value changes.
     */
    override fun onSuccess(o: Any?) {
        val yp: SurfaceRequestToken? = primary as SurfaceRequestToken?
        val w0a1: VideoOutputController = secondary as VideoOutputController
        if (yp !== w0a1.currentSurfaceRequest) return
        val oldState: Int = w0a1.sourceState
        if (oldState == 3) return
        val newState: Int = if (useMmkv) 1 else 2
        if (oldState != newState) {
            w0a1.sourceState = newState
            w0a1.stateSink().update(newState)
        }
    }

    @Synchronized
    fun getCachedSession(): SessionToken? {
        return primary as SessionToken?
    }

    /**
     * Converts each DownloadInfo to SerializableDownloadInfo in key order and stores the JSON in
     * MMKV when active, else in preferences. The preference write uses `commit`, which returns
     * only after the write; `saveUploadConfigs` uses asynchronous `apply`. A non-DownloadInfo
     * value makes the cast throw, and that is caught and logged like any failure.
     */
    fun saveActiveDownloads(map: LinkedHashMap<Any?, Any?>) {
        try {
            val cy: Initializer = Initializer()
            // Sized from the entry count so the map does not need to grow while being filled.
            val serializableMap = LinkedHashMap<Any?, Any?>(CollectionSizing.capacity(map.size))
            for (entry in map.entries) {
                val value: DownloadInfo = entry.value as DownloadInfo
                serializableMap[entry.key] = SerializableDownloadInfo(
                    value.id,
                    value.url,
                    value.destination,
                    value.headers,
                    value.metadata,
                    value.bytesDownloaded,
                    value.bytesTotal,
                    value.state
                )
            }
            val json = cy.toJson(serializableMap)
            if (useMmkv) {
                val mmkv: MMKV? = primary as MMKV?
                if (mmkv != null) {
                    mmkv.g("RNBackgroundDownloader_activeDownloads", json)
                    return
                }
            }
            (secondary as SharedPreferences).edit().putString("RNBackgroundDownloader_activeDownloads", json).commit()
        } catch (e: Exception) {
            val m: String = "Failed to save active downloads: " + e.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m)
            }
        }
    }

    /**
     * The interval is narrowed with `toInt()`: 5_000_000_000 is stored as 705_032_704, and a value
     * that wraps to a negative number is read back as 0 by `loadProgressConfig`. The preference
     * branch uses `apply`, so the write finishes asynchronously.
     */
    fun saveProgressConfig(l: Long, l2: Long) {
        val mmkv: MMKV? = primary as MMKV?
        try {
            if (useMmkv && mmkv != null) {
                mmkv.e(l.toInt(), "RNBackgroundDownloader_progressInterval")
                mmkv.f(l2, "RNBackgroundDownloader_progressMinBytes")
            } else {
                (secondary as SharedPreferences).edit()
                    .putInt("RNBackgroundDownloader_progressInterval", l.toInt())
                    .putLong("RNBackgroundDownloader_progressMinBytes", l2)
                    .apply()
            }
        } catch (e: Exception) {
            val m: String = "Failed to save config: " + e.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m)
            }
        }
    }

    /**
     * Like the other reader accessors, this reads under the reader lock so it cannot race `close`.
     */
    override fun getImageFormat2(): Int {
        synchronized(secondary!!) {
            return (primary as ImageReader).imageFormat
        }
    }

    /**
     * Returns null after `ObjectConstructorFactory.unsupported()` when an instance creator is
     * registered for the exact type or the raw class. Otherwise it tries, in order: the
     * EnumSet/EnumMap factory, the declared no-args constructor, a default for collections and
     * maps, an error for interfaces and abstract classes, JdkUnsafeConstructor when `useMmkv`
     * allows it, and finally a FailingConstructor explaining the problem.
     */
    fun createInstanceCreator(io: TypeReference<*>): ObjectConstructor<*>? {
        val b: Type = io.type
        val a: Class<*> = io.rawType
        val instanceCreators = primary as Map<*, *>
        val cached = instanceCreators[b]
        var constructor: ObjectConstructor<*>? = null
        if (cached == null) {
            if (instanceCreators[a] == null) {
                // Any EnumSet subtype matches, but only EnumMap itself, not a subclass.
                val enumFactory: EnumCollectionFactory? = if (EnumSet::class.java.isAssignableFrom(a)) {
                    EnumCollectionFactory(b, 0)
                } else if (a == EnumMap::class.java) {
                    EnumCollectionFactory(b, 1)
                } else {
                    null
                }
                if (enumFactory != null) {
                    return enumFactory
                }
                AccessFilters.check(secondary as List<*>)

                // Use the declared no-args constructor of a non-abstract class.
                var reflective: ObjectConstructor<*>? = null
                if (!Modifier.isAbstract(a.modifiers)) {
                    // A class without a no-args constructor is not an error here; the later steps
                    // are tried instead.
                    val declaredConstructor: Constructor<*>? = try {
                        a.getDeclaredConstructor()
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    if (declaredConstructor != null) {
                        // Failing to make the constructor accessible does not throw here. The
                        // message is wrapped in FailingConstructor and returned in place of a
                        // working creator.
                        val failure: String? = try {
                            declaredConstructor.isAccessible = true
                            null
                        } catch (exception0: Exception) {
                            "Failed making constructor '" +
                                ReflectionHelper.describeConstructor(declaredConstructor) +
                                "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                                exception0.message +
                                ReflectionHelper.exceptionHint(exception0)
                        }
                        reflective = if (failure != null) {
                            FailingConstructor(failure, 0)
                        } else {
                            DefaultConstructorCreator(declaredConstructor, 0)
                        }
                    }
                }
                if (reflective != null) {
                    return reflective
                }

                // Narrower interfaces are tested first, since every SortedSet is a Set and every
                // ConcurrentNavigableMap is a ConcurrentMap. Collections matching none of the
                // three fall to kind 3.
                if (Collection::class.java.isAssignableFrom(a)) {
                    constructor = if (SortedSet::class.java.isAssignableFrom(a)) {
                        ObjectConstructorKind(0)
                    } else if (Set::class.java.isAssignableFrom(a)) {
                        ObjectConstructorKind(1)
                    } else if (Queue::class.java.isAssignableFrom(a)) {
                        ObjectConstructorKind(2)
                    } else {
                        ObjectConstructorKind(3)
                    }
                } else if (Map::class.java.isAssignableFrom(a)) {
                    constructor = if (ConcurrentNavigableMap::class.java.isAssignableFrom(a)) {
                        ObjectConstructorKind(4)
                    } else if (ConcurrentMap::class.java.isAssignableFrom(a)) {
                        ObjectConstructorKind(5)
                    } else if (SortedMap::class.java.isAssignableFrom(a)) {
                        ObjectConstructorFactory(27)
                    } else if (b is ParameterizedType && !String::class.java.isAssignableFrom(TypeReference<Any?>(b.actualTypeArguments[0]).rawType)) {
                        // Map keys that are not strings.
                        ObjectConstructorFactory(28)
                    } else {
                        ObjectConstructorFactory(29)
                    }
                }
                if (constructor != null) {
                    return constructor
                }

                // Reached only by types no earlier step could build, so interfaces and abstract
                // classes fail with a specific message.
                val error = getInstantiationError(a)
                if (error != null) {
                    return FailingConstructor(error, 1)
                }
                return if (useMmkv) {
                    JdkUnsafeConstructor(a)
                } else {
                    val s1 = "Unable to create instance of " + a +
                        "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
                    // A class with no declared constructors at all gets an extra hint about
                    // keeping its no-args constructor during shrinking.
                    val s2 = if (a.declaredConstructors.isEmpty()) {
                        s1 + " Or adjust your R8 configuration to keep the no-args constructor of the class."
                    } else {
                        s1
                    }
                    FailingConstructor(s2, 2)
                }
            }
            // An instance creator is registered for the raw type.
            ObjectConstructorFactory.unsupported()
            return null
        }
        // An instance creator is registered for the exact type.
        ObjectConstructorFactory.unsupported()
        return null
    }

    @Synchronized
    fun removeDownload(s: String) {
        val map: LinkedHashMap<Any?, Any?> = loadActiveDownloads()
        if (map.remove(s) != null) saveActiveDownloads(map)
    }

    /**
     * Unlike `loadDownloadConfigs`, an empty string is handed to the parser, and failures are
     * logged without a stack trace; both still fall back to a new empty map.
     */
    fun loadUploadConfigs(): Map<*, *> {
        try {
            val mmkv: MMKV? = primary as MMKV?
            val json: String? = if (useMmkv && mmkv != null) {
                mmkv.d("RNBackgroundDownloader_uploadConfigs")
            } else {
                (secondary as SharedPreferences).getString("RNBackgroundDownloader_uploadConfigs", null)
            }
            if (json != null) {
                return Initializer().fromJson(json, TypeReference<Any?>(UploadConfigsType().type)) as Map<*, *>
            }
        } catch (e: Exception) {
            val m: String = "Failed to load upload configs: " + e.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m)
            }
        }
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * The input is copied into a HashMap before serializing, so the JSON key order follows that
     * HashMap, not the caller's map. The preference branch uses `commit`.
     */
    fun saveDownloadConfigs(map: Map<*, *>) {
        try {
            val cy: Initializer = Initializer()
            val json = cy.toJson(HashMap<Any?, Any?>(map))
            if (useMmkv) {
                val mmkv: MMKV? = primary as MMKV?
                if (mmkv != null) {
                    mmkv.g("RNBackgroundDownloader_downloadIdToConfig", json)
                    return
                }
            }
            (secondary as SharedPreferences).edit().putString("RNBackgroundDownloader_downloadIdToConfig", json).commit()
        } catch (e: Exception) {
            val m: String = "Failed to save download config: " + e.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m)
            }
            e.printStackTrace()
        }
    }

    /**
     * The preference branch uses `apply`, unlike the download-config and active-download saves.
     */
    fun saveUploadConfigs(map: LinkedHashMap<*, *>) {
        try {
            val json = Initializer().toJson(HashMap<Any?, Any?>(map))
            if (useMmkv) {
                val mmkv: MMKV? = primary as MMKV?
                if (mmkv != null) {
                    mmkv.g("RNBackgroundDownloader_uploadConfigs", json)
                    return
                }
            }
            (secondary as SharedPreferences).edit().putString("RNBackgroundDownloader_uploadConfigs", json).apply()
        } catch (e: Exception) {
            val m: String = "Failed to save upload configs: " + e.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m)
            }
        }
    }

    override fun getWidth(): Int {
        synchronized(secondary!!) {
            return (primary as ImageReader).width
        }
    }

    override fun getHeight(): Int {
        synchronized(secondary!!) {
            return (primary as ImageReader).height
        }
    }

    /**
     * Only a RuntimeException carrying exactly that message becomes a null result; every other
     * exception is rethrown. A reader with no image also yields null.
     */
    override fun acquireLatestImage(): ImageFrame? {
        synchronized(secondary!!) {
            val image: Image? = try {
                (primary as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                // A reader that is already torn down yields no image.
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }
            if (image != null) {
                return ReaderImageFrame(image)
            }
        }
        return null
    }

    /**
     * Same handling as `acquireLatestImage`, but takes the next queued image instead of the
     * newest.
     */
    override fun acquireNextImage(): ImageFrame? {
        synchronized(secondary!!) {
            val image: Image? = try {
                (primary as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                // A reader that is already torn down yields no image.
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }
            if (image != null) {
                return ReaderImageFrame(image)
            }
        }
        return null
    }

    /**
     * Sets `useMmkv` back to true, the reverse of `setImageListener`.
     */
    override fun clearImageListener() {
        synchronized(secondary!!) {
            useMmkv = true
            (primary as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    /**
     * The key and flag are captured, and the holder cleared, under this object's lock; the remote
     * call then runs outside it. Without a key the completion gets false at once.
     */
    override fun accept(o: Any?, o2: Any?) {
        val client: RemoteClient = o as RemoteClient
        val hb: TaskCompletion = o2 as TaskCompletion
        val callback: ListenerKey?
        val z: Boolean
        synchronized(this) {
            callback = (primary as CallbackHolder).listenerKey as ListenerKey?
            z = useMmkv
            val c: CallbackHolder = (primary as CallbackHolder)
            c.listener = null
            c.listenerKey = null
        }
        if (callback == null) {
            hb.setResult(false)
        } else {
            client.removeListener(callback, z, hb)
        }
    }

    /**
     * Each stored SerializableDownloadInfo is turned back into a DownloadInfo under the same key,
     * in stored order. A missing or empty string and any failure give an empty map; failures are
     * logged.
     */
    fun loadActiveDownloads(): LinkedHashMap<Any?, Any?> {
        try {
            val mmkv: MMKV? = primary as MMKV?
            val json: String? = if (useMmkv && mmkv != null) {
                mmkv.d("RNBackgroundDownloader_activeDownloads")
            } else {
                (secondary as SharedPreferences).getString("RNBackgroundDownloader_activeDownloads", null)
            }
            if (json != null && json.isNotEmpty()) {
                val cy: Initializer = Initializer()
                val serializableMap: Map<*, *> = cy.fromJson(json, TypeReference<Any?>(ActiveDownloadsType().type)) as Map<*, *>
                val downloadMap = LinkedHashMap<Any?, Any?>(CollectionSizing.capacity(serializableMap.size))
                for (entry in serializableMap.entries) {
                    downloadMap[entry.key] = toDownloadInfo(entry.value as SerializableDownloadInfo)
                }
                return LinkedHashMap(downloadMap)
            }
        } catch (e: Exception) {
            val m: String = "Failed to load active downloads: " + e.message
            if (DebugConfig.enabled) {
                Log.e("StorageManager", m)
            }
        }
        return LinkedHashMap()
    }

    /**
     * Kind 12 reports only the weak set's size as `numRequests` and prints `useMmkv` as
     * `isPaused`.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> (primary as Map<*, *>).toString()
            11 -> "JavaTypeEnhancementState(jsr305=" +
                    (primary as Jsr305State) +
                    ", getReportLevelForAnnotation=" +
                    (secondary as ReportLevelLookup) +
                    ")"
            12 -> super.toString() +
                    "{numRequests=" +
                    (primary as Set<*>).size +
                    ", isPaused=" +
                    useMmkv +
                    "}"
            else -> super.toString()
        }
    }

    /**
     * Each listed status code throws a BiometricException with its message, and codes 1 and 12
     * share one. Any other code returns normally, which callers treat as ready.
     */
    fun checkBiometricStatus() {
        val reactApplicationContext: ReactApplicationContext = primary as ReactApplicationContext
        val biometricSupport: BiometricSupport = BiometricSupport.from(reactApplicationContext)
        when (biometricSupport.canAuthenticate(15)) {
            -2 -> throw BiometricException("Biometric authentication is unsupported", 0)
            -1 -> throw BiometricException("Biometric authentication status is unknown", 0)
            1, 12 -> throw BiometricException("No hardware available for biometric authentication. Use expo-local-authentication to check if the device supports it", 0)
            11 -> throw BiometricException("No biometrics are currently enrolled", 0)
            15 -> throw BiometricException("An update is required before the biometrics can be used", 0)
        }
    }

    /**
     * Cancellation is expected when a surface request is replaced, so only other failures are
     * logged.
     */
    override fun onError(e: Throwable) {
        if (e is CancellationException) return
        val tag: String = "VideoCapture"
        AppLogger.error(tag, "Surface update completed with unexpected exception", e)
    }

    override fun getMaxImages2(): Int {
        synchronized(secondary!!) {
            return (primary as ImageReader).maxImages
        }
    }

    /**
     * `useMmkv` means the callback is registered. Nothing happens when it already is or when no
     * listener is in the set. Connectivity is sampled from the active network before registering.
     * The flag is set only on success, so a failed attempt is retried on the next call. Level 5 is
     * Log.WARN.
     */
    fun registerNetworkCallback() {
        if (useMmkv) return
        if ((secondary as HashSet<*>).isEmpty()) return
        val monitor: ConnectivityMonitor = primary as ConnectivityMonitor
        val ho: MemoizedSupplier = monitor.connectivityManager as MemoizedSupplier
        val active: Network? = (ho.get() as ConnectivityManager).activeNetwork
        var registered = false
        monitor.isConnected = active != null
        try {
            (ho.get() as ConnectivityManager).registerDefaultNetworkCallback(monitor.networkCallback as DefaultNetworkCallback)
            registered = true
        } catch (e: RuntimeException) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e)
            }
        }
        useMmkv = registered
    }

    override fun getSurface(): Surface {
        synchronized(secondary!!) {
            return (primary as ImageReader).surface
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: MultiStateHolder? = null

        @JvmStatic
        fun toDownloadInfo(g: SerializableDownloadInfo): DownloadInfo {
            return DownloadInfo(
                g.id,
                g.url,
                g.destination,
                g.headers,
                g.metadata,
                g.bytesDownloaded,
                g.bytesTotal,
                g.state
            )
        }

        @JvmStatic
        fun updateConstraints(set: MutableSet<CodecKey>, ri: CodecKey, ku: DynamicRangesHolder) {
            // Callers start from a non-empty supported set, and each narrowing either keeps at
            // least one range or throws, so the set is never empty here.
            Preconditions.checkArgument("Cannot update already-empty constraints.", !set.isEmpty())

            // Keep only the ranges that may be used concurrently with the resolving range.
            val arrSet: Set<CodecKey> = (ku.profiles as RangeProfiles).getConstraints(ri)
            if (!arrSet.isEmpty()) {
                // Copied before `retainAll` because the narrowed set could no longer show the
                // previous constraints in the error.
                val diff: Set<CodecKey> = set.toSet()
                set.retainAll(arrSet)
                if (set.isEmpty()) {
                    throw IllegalArgumentException(
                        "Constraints of dynamic range cannot be combined with existing constraints." +
                            "\nDynamic range:\n  $ri\nConstraints:\n  $arrSet" +
                            "\nExisting constraints:\n  $diff"
                    )
                }
            }
        }

        @JvmStatic
        fun flushPending(jp: MultiStateHolder) {
            (jp.primary as HashScatterMap).clear()
            jp.useMmkv = false
            val actions: ObjectVector = jp.secondary as ObjectVector
            val size: Int = actions.size
            if (size > 0) {
                val content = actions.content
                var i = 0
                do {
                    (content[i] as PendingAction).invoke()
                } while (++i < size)
            }
            actions.clear()
        }

        @JvmStatic
        fun commitPending(jp: MultiStateHolder) {
            val pending: HashScatterMap = jp.primary as HashScatterMap
            val keys = pending.keys
            val metaData: LongArray = pending.metadata
            // Each metadata Long describes a group of eight slots. Groups 0 to `lastIndex` are
            // scanned, and a one-element array gives -1, which skips the loop.
            val lastIndex: Int = metaData.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word: Long = metaData[i]
                    // Skip groups whose eight slots are all empty or deleted.
                    if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group before the last and 7 for the last. For i = 2
                        // and lastIndex = 3, ~(-1) = 0 and 0 >>> 31 = 0, so 8; for i = lastIndex,
                        // ~0 = -1 and -1 >>> 31 = 1, so 7.
                        val slotCount: Int = 8 - ((i - lastIndex).inv() ushr 31)
                        for (k in 0 until slotCount) {
                            // Only slots whose low control byte is below 128 hold a key. The word
                            // is shifted by eight bits per slot to reach the next byte.
                            if ((word and 0xffL) < 128L) {
                                // The slot index is group * 8 + k, for example group 2, slot 3
                                // gives key index 19.
                                val node = keys[(i shl 3) + k] as StateNode
                                val state = (Transactions.forNode(node).primary as HashScatterMap).get(node) as NodeState?
                                if (state == null) {
                                    RuntimeChecks.fail("committing a node that was not updated in the current transaction")
                                    throw NullPointerException()
                                }
                                node.committed = state
                            }
                            word = word shr 8
                        }
                        // Only the last group scans fewer than eight slots, so this ends the loop
                        // after it.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }

            pending.clear()
            jp.useMmkv = false
            (jp.secondary as ObjectVector).clear()
        }

        @JvmStatic
        fun isDynamicRangeCompatible(dynamicRange: CodecKey, candidateRange: CodecKey): Boolean {
            val fullySpecified: Boolean = candidateRange.isFullySpecified()
            val candidateEncoding: Int = candidateRange.encoding
            if (fullySpecified) {
                val encoding: Int = dynamicRange.encoding
                if ((encoding != 2 || candidateEncoding != 1) && (encoding == 2 || encoding == 0 || encoding == candidateEncoding)) {
                    val bitDepth: Int = dynamicRange.bitDepth
                    if (bitDepth == 0 || bitDepth == candidateRange.bitDepth) {
                        return true
                    }
                }
                return false
            }
            Failures.throwIllegalArgumentPair(candidateRange, " not actually fully specified.", "Fully specified range ")
            return false
        }

        @JvmStatic
        fun isCandidateAllowed(
            dynamicRange: CodecKey,
            candidateRange: CodecKey,
            set: Set<CodecKey>
        ): Boolean {
            if (!set.contains(candidateRange)) {
                if (AppLogger.isDebugEnabled("CXCP")) Log.d(
                    "CXCP",
                    "DynamicRangeResolver: Candidate Dynamic range is not within constraints.\n" +
                        "Dynamic range to resolve:\n  $dynamicRange\n" +
                        "Candidate dynamic range:\n  $candidateRange"
                )
                return false
            }
            return isDynamicRangeCompatible(dynamicRange, candidateRange)
        }

        @JvmStatic
        fun getInstantiationError(c: Class<*>): String? {
            val modifiers: Int = c.modifiers

            return when {
                // Interfaces are checked first because they are abstract too.
                Modifier.isInterface(modifiers) ->
                    "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${c.name}"

                Modifier.isAbstract(modifiers) ->
                    "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ${c.name}" +
                        "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"

                else ->
                    null
            }
        }

        @JvmStatic
        fun findSupportedRange(
            dynamicRange: CodecKey,
            candidateRanges: LinkedHashSet<CodecKey>,
            supported: Set<CodecKey>
        ): CodecKey? {
            if (dynamicRange.encoding != 1) {
                val it = candidateRanges.iterator()
                while (it.hasNext()) {
                    val candidate = it.next()
                    val encoding = candidate.encoding
                    if (candidate.isFullySpecified()) {
                        if (encoding != 1 && isCandidateAllowed(
                                dynamicRange,
                                candidate,
                                supported
                            )
                        ) {
                            return candidate
                        }
                    } else {
                        Errors.illegalState("Fully specified DynamicRange must have fully defined encoding.")
                        return null
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getInstance(context: Context): MultiStateHolder {
            if (instance == null) {
                synchronized(MultiStateHolder::class.java) {
                    if (instance == null) {
                        instance = MultiStateHolder(context.applicationContext, 0)
                    }
                }
            }
            return instance!!
        }
    }
}
