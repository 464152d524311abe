/*
 * Bundles many unrelated helpers behind one object whose role is fixed by the constructor used.
 * `value` holds the payload: a JSON lexer, a string or char buffer, a fixed array, a LongArray, a
 * heap array, a RefHandle, a component, dialog params, a Paint or a map. `count` holds the
 * matching cursor, size, depth, mode, frame number or provider selector. Each method casts `value`
 * to the type it needs, so it works only on an instance built for that role, and otherwise the
 * cast throws. Methods of one role share state through `count`. For example, recordBaseApkPath and
 * appendRecordedPaths treat it as a running total over a ring buffer, and the JSON readers share
 * one lexer while `count` tracks object nesting depth. The synchronized methods guard the
 * RefHandle frame cache and the path ring buffer.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertController.RecycleListView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Collection
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import kotlin.Pair
import kotlin.Unit

/**
 * The overridden interface methods each read `value` and `count` in the layout their role expects,
 * so an instance should be handed only to callers of the interface it was built for.
 */
class Holder : BitmapTranscoder, ViewAction, NativeLinkErrorHandler, ThumbnailLoader, InstanceProvider, FrameCache {

    /**
     * Set by the constructors but read only by toString, which uses 12 and 14 to pick a format.
     */
    val kind: Int
    /**
     * Role-specific payload, replaced in place when a buffer grows (addLong, ensureCapacity) and
     * nulled by releaseResources.
     */
    var value: Any? = null
    /**
     * Role-specific integer: cursor, element count, nesting depth, blend mode, frame number, JPEG
     * quality or provider selector.
     */
    var count: Int = 0

    constructor(kind: Int) {
        this.kind = kind
        // Kind 3 prepares compressBitmap with JPEG at quality 100. Kind 18 gives push a 256-slot
        // pool. Any unlisted kind gets the five-slot string array used as the base apk path ring
        // buffer.
        when (kind) {
            3 -> {
                value = android.graphics.Bitmap.CompressFormat.JPEG
                count = 100
            }
            10 -> {
                value = Collections.singletonList<Any?>(null)
                count = 1
            }
            18 -> {
                value = arrayOfNulls<Any>(256)
                count = 0
            }
            else -> {
                value = arrayOfNulls<String>(5)
                count = 0
            }
        }
    }

    constructor(kind: Int, collection: Collection<*>) {
        this.kind = kind
        // Stores the collection as is with a zero cursor, the layout hasNext reads when the
        // collection is an ArrayList.
        value = collection
        count = 0
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        value = null
        count = 0
    }

    constructor(value: Any?, kind: Int, count: Int) {
        this.kind = count
        this.value = value
        this.count = kind
    }

    constructor(config: JsonConfig, lexer: JsonLexer) {
        kind = 15
        value = lexer
        count = 0
    }

    constructor(count: Int, source: StatusSource) {
        // toString renders this kind as "Status: <count>".
        kind = 12
        this.count = count
        value = source
    }

    constructor(target: ScaleTarget, d: Double) {
        kind = 8
        value = target
        // The fraction is scaled by 100 and truncated toward zero, so 0.5 gives 50 and 1.239 gives
        // 123.
        count = (d * 100).toInt()
    }

    constructor(kind: Int, o: Any?) {
        this.kind = kind
        value = o
        count = 0
    }

    constructor(s: String) {
        // Starts a cursor at position 0 of the string for skipWhitespace and readString.
        kind = 22
        value = s
        count = 0
    }

    constructor(count: Int, map: Map<*, *>) {
        // `count` is stamped into every PatternEntry that addCombinations creates.
        kind = 11
        this.count = count
        value = map
    }

    constructor(context: Context) {
        kind = 0
        // The theme is resolved twice: first from 0, then from that result to wrap the context.
        // The first result is kept in `count` and passed to AppAlertDialog by createDialog.
        val g = AppAlertDialog.resolveTheme(context, 0)
        val themedContext = ContextThemeWrapper(context, AppAlertDialog.resolveTheme(context, g))
        value = DialogParams(themedContext)
        count = g
    }

    /**
     * Heap-based twin of the object branch in readJsonElement. Nested values come from
     * callRecursive, so depth costs heap rather than thread stack. After each key, token 5 must
     * follow. After each value, token 4 loops for another member, 7 ends the object, and anything
     * else fails.
     */
    suspend fun DeepRecursiveScope<Unit, JsonNode>.readObjectRecursive(): JsonNode {
        val lexer = value as JsonLexer
        var lastToken = lexer.consumeToken(6.toByte())
        if (lexer.peekToken() == 4.toByte()) {
            lexer.fail("Unexpected leading comma")
        }
        val linkedHashMap = LinkedHashMap<String, JsonNode>()
        while (lexer.hasValue()) {
            val key = lexer.readQuotedString()
            lexer.consumeToken(5.toByte())
            val element = callRecursive(Unit)
            linkedHashMap.put(key, element)
            lastToken = lexer.nextToken()
            if (lastToken == 4.toByte()) {
                continue
            }
            if (lastToken != 7.toByte()) {
                lexer.fail("Expected end of the object or comma")
            }
            break
        }
        // When no member was read, lastToken still holds the opening consumeToken result. Ending
        // on 4 means a comma was followed by no further value, which is reported as a trailing
        // comma.
        if (lastToken == 6.toByte()) {
            lexer.consumeToken(7.toByte())
        } else if (lastToken == 4.toByte()) {
            reportTrailingComma(lexer, "object")
        }
        return JsonObjectNode(linkedHashMap)
    }

    /**
     * Lists ring buffer entries newest first, with an existence check for each path. Reentrant
     * locking lets recordBaseApkPath call this while already holding the monitor.
     */
    @Synchronized
    fun appendRecordedPaths(builder: StringBuilder) {
        var i: Int

        builder.append("Previously recorded ")
        builder.append(this.count)
        builder.append(" base apk paths.")
        if (this.count > 0) {
            builder.append(" Most recent ones:")
        }
        i = 0
        while (true) {
            val recordedPaths = value as Array<String>
            if (i >= recordedPaths.size) {
                return
            }
            // Walks back from the newest entry. With 5 slots and count 7, the indices are 6, 5, 4,
            // 3, 2, which map to slots 1, 0, 4, 3, 2. Negative indices are skipped while fewer
            // than five paths have been recorded.
            val mostRecentIndex = this.count - i - 1
            if (mostRecentIndex >= 0) {
                val recordedBaseApkPath: String = recordedPaths[mostRecentIndex % recordedPaths.size]
                builder.append("\n")
                builder.append(recordedBaseApkPath)
                builder.append(" (")
                // Hits the file system once per listed path.
                builder.append(if (File(recordedBaseApkPath).exists()) "exists" else "does not exist")
                builder.append(")")
            }
            ++i
        }
    }

    /**
     * Uses the format and quality from the kind 3 constructor, JPEG at 100.
     */
    override fun compressBitmap(resource: ImageResource, options: DecodeOptions): ImageResource {
        val byteArrayOutputStream = ByteArrayOutputStream()
        (resource.get() as android.graphics.Bitmap).compress(
            this.value as android.graphics.Bitmap.CompressFormat,
            this.count,
            byteArrayOutputStream
        )
        // The source resource is recycled once its bytes are copied, so callers must not use it
        // afterwards.
        resource.recycle()
        return ByteArrayResource(byteArrayOutputStream.toByteArray())
    }

    /**
     * `count` caches the mode last applied, so repeating a mode allocates no new Xfermode. Note
     * that `count` changes before the Paint cast runs.
     */
    fun setBlendMode(mode: Int) {
        val paint: android.graphics.Paint
        if (this.count == mode) {
            return
        }
        this.count = mode
        paint = this.value as android.graphics.Paint
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            BlendModeApi29.setBlendMode(paint, mode)
            return
        }
        // Before API 29, modes 0 to 17 map to PorterDuff modes, and any other value, including
        // negatives, falls back to SRC_OVER.
        var _porterDuffRuleMode = when (mode) {
            0 -> PorterDuff.Mode.CLEAR
            1 -> PorterDuff.Mode.SRC
            2 -> PorterDuff.Mode.DST
            3 -> PorterDuff.Mode.SRC_OVER
            4 -> PorterDuff.Mode.DST_OVER
            5 -> PorterDuff.Mode.SRC_IN
            6 -> PorterDuff.Mode.DST_IN
            7 -> PorterDuff.Mode.SRC_OUT
            8 -> PorterDuff.Mode.DST_OUT
            9 -> PorterDuff.Mode.SRC_ATOP
            10 -> PorterDuff.Mode.DST_ATOP
            11 -> PorterDuff.Mode.XOR
            12 -> PorterDuff.Mode.ADD
            13 -> PorterDuff.Mode.MULTIPLY
            14 -> PorterDuff.Mode.SCREEN
            15 -> PorterDuff.Mode.OVERLAY
            16 -> PorterDuff.Mode.DARKEN
            17 -> PorterDuff.Mode.LIGHTEN
            else -> PorterDuff.Mode.SRC_OVER
        };

        paint.setXfermode(android.graphics.PorterDuffXfermode(_porterDuffRuleMode));
    }

    /**
     * Moves `count` past spaces, tabs, LF and CR only. It stops at the first other character or at
     * the end, where `count` equals the length.
     */
    fun skipWhitespace() {
        val s = this.value as String
        while (this.count < s.length) {
            val charAt = s[this.count]
            if (charAt != ' ' && charAt != '\t' && charAt != '\n' && charAt != '\r') {
                return
            }
            this.count++
        }
    }

    /**
     * Expects `count` on the opening quote and leaves it just past the closing one. For the text
     * "a\nb" in quotes starting at 0, it returns a, newline, b with `count` 6. An unterminated
     * string runs off the end and throws StringIndexOutOfBoundsException.
     */
    fun readString(): String {
        val s = this.value as String
        this.count++
        val sb = StringBuilder()
        while (true) {
            val charAt = s[this.count++]
            if (charAt == '\"') {
                return sb.toString()
            }
            if (charAt != '\\') {
                sb.append(charAt)
                continue
            }
            // Escapes other than b, f, n, r, t and u yield the escaped character itself, so \"
            // gives a quote and \\ gives a backslash.
            val escapeSequence = s[this.count++]
            when (escapeSequence) {
                'b' -> sb.append('\b')
                'f' -> sb.append('\u000C')
                'n' -> sb.append('\n')
                'r' -> sb.append('\r')
                't' -> sb.append('\t')
                'u' -> {
                    val i = this.count
                    val substring = s.substring(i, i + 4)
                    sb.append(substring.toInt(16).toChar())
                    this.count += 4
                }
                else -> sb.append(escapeSequence)
            }
        }
    }

    /**
     * For each key in list, adds one entry per item of list2 plus one with a null item. The null
     * key collects one entry per item. With list [a] and list2 [x, y], key a gets (a,x), (a,y),
     * (a,null) and key null gets (null,x), (null,y), each stamped with `count`.
     */
    fun addCombinations(list: List<String?>, list2: List<String?>) {
        val map: MutableMap<String?, Any?> = this.value as MutableMap<String?, Any?>
        val size: Int = this.count
        for (str in list) {
            val set = map.getOrPut(str) { LinkedHashSet<PatternEntry>() } as MutableSet<PatternEntry>
            for (item in list2) {
                set.add(PatternEntry(size, str, item))
            }
            set.add(PatternEntry(size, str, null))
        }
        val nullPattern = map.getOrPut(null) { LinkedHashSet<PatternEntry>() } as MutableSet<PatternEntry>
        for (item in list2) {
            nullPattern.add(PatternEntry(size, null, item))
        }
    }

    /**
     * Appends into the CharArray builder whose used length is `count`. toString for kind 14
     * returns exactly the first `count` characters.
     */
    fun appendString(s: String) {
        val length: Int = s.length
        if (length == 0) {
            return
        }
        // Must run before the copy, since toCharArray writes past `count` and would overflow a
        // full array.
        this.ensureCapacity(this.count, length)
        (this.value as CharArray).let { cArr ->
            s.toCharArray(
                cArr,
                this.count,
                0,
                s.length
            )
        }
        this.count += length
    }

    /**
     * Passes the stored `count` to the behavior and returns true, so the click is treated as
     * handled.
     */
    override fun onClick(view: View): Boolean {
        (this.value as BottomSheetBehavior<*>).P(this.count)
        return true
    }

    /**
     * Keeps a duplicate-free LongArray whose first `count` slots are in use, appending at the end.
     * The duplicate check is a linear scan.
     */
    fun addLong(l: Long) {
        if (!containsLong(l)) {
            val i = this.count
            // Growth doubles the array, or grows it to one slot when empty: a full 4-slot array
            // becomes 8 and an empty one becomes 1.
            if (i >= (this.value as LongArray).size) {
                this.value =
                    Arrays.copyOf(this.value as LongArray, Math.max(i + 1, (this.value as LongArray).size * 2))
            }
            (this.value as LongArray)[i] = l

            if (i >= this.count) {
                this.count = i + 1
            }
        }
    }

    @Synchronized
    override fun clear() {
        // Clearing is the same as releasing the cached frame.
        releaseResources()
    }

    @Synchronized
    fun releaseResources() {
        RefHandle.closeSafely(this.value as RefHandle?)
        this.value = null
        // The -1 frame number stops isCurrent and getSnapshotIfCurrent from matching any frame
        // number 0 or above until cacheFrame stores a new one.
        this.count = -1
    }

    /**
     * Tries up to 8 handlers from the stored array in order, stopping at the first that returns
     * true. `count` advances before each attempt and is never reset. A later call resumes at the
     * next untried handler, and once all 8 are used, every call returns false.
     */
    override fun handleLinkError(
        e: UnsatisfiedLinkError,
        its: Array<NativeLibrarySource>
    ): Boolean {
        while (true) {
            val index = count
            if (index >= 8)
                return false
            count = index + 1
            if ((value as Array<NativeLinkErrorHandler>)[index].handleLinkError(e, its))
                return true
        }
    }

    /**
     * Only the first `count` slots are searched, so stale values past the end never match.
     */
    fun containsLong(l: Long): Boolean {
        val size = count
        for (i in 0 until size) {
            if ((value as LongArray)[i] == l) {
                return true
            }
        }
        return false
    }

    @Synchronized
    override fun isCurrent(i: Int): Boolean {
        // True only when the frame number matches and the cached handle is still valid.
        return i == this.count && RefHandle.isValid(this.value as RefHandle?)
    }

    /**
     * Builds the object selected by `count` from the CameraComponent in `value`, resolving
     * dependencies through the component's providers. Any value outside 0 to 23 throws
     * AssertionError carrying the selector.
     */
    override fun get(): Any? {
        val component = value as CameraComponent
        return when (count) {
            0 -> PipeLifetime(component.coroutineParentProvider.get() as CoroutineParent)
            1 -> CameraDefaults.create()
            2 -> CameraBackendsClient(component.backendsProvider.get() as CameraBackends)

            3 -> {
                val config = component.configModule.config as PipeConfig
                val defaultBackendProvider = component.defaultBackendProvider
                val context: Context = component.context()
                val threads = component.threadsProvider.get() as PipeThreads
                val lifetime = component.lifetimeProvider.get() as PipeLifetime
                val backendConfig = config.backendConfig
                val map = backendConfig.content as Map<*, *>
                val defaultBackend: Camera2Backend
                try {
                    // The trace section ends in finally, so the section closes even if the
                    // provider throws.
                    Trace.beginSection("Initialize defaultCameraBackend")
                    defaultBackend = defaultBackendProvider.get() as Camera2Backend
                } finally {
                    Trace.endSection()
                }

                // The default Camera2 backend is added under the reserved id only when the
                // configured backends do not already use that id. A config that already uses it
                // reaches the failure below instead.
                if (!map.containsKey(BackendId("CXCP-Camera2"))) {
                    val backendId = BackendId("CXCP-Camera2")
                    val backendFactory = BackendFactory(defaultBackend)
                    val allBackends = MapOps.plus(map, Pair(backendId, backendFactory))
                    if (allBackends.containsKey(BackendId("CXCP-Camera2"))) {
                        return CameraBackends(
                            BackendId("CXCP-Camera2"),
                            allBackends,
                            context,
                            threads,
                            lifetime
                        )
                    }
                    ListingFailures.fail(
                        StringBuilder("Failed to find ").append(BackendId("CXCP-Camera2").toString() as Any),
                        " in the list of available CameraPipe backends! Available values are ",
                        allBackends.keys
                    )
                    return null
                }
                // Reached when the configured backends already contain the reserved id; the
                // message points to CameraBackendConfig#internalBackend.
                JoinedFailures.fail(
                    BackendId("CXCP-Camera2").toString(),
                    ". Use CameraBackendConfig#internalBackend field instead.",
                    "CameraBackendConfig#cameraBackends should not contain a backend with "
                )
                null
            }
            4 -> {
                Camera2Backend(
                    component.threadsProvider.get() as PipeThreads,
                    component.deviceManagerProvider.get() as CameraDeviceManager,
                    component.metadataSourceProvider.get() as CameraMetadataSource,
                    component.graphFactoryProvider.get() as CameraGraphFactory,
                    TaggedValue(22, component),
                    component.context()
                )
            }
            5 -> {
                val threadConfig = component.threadConfig
                val lifetime = component.lifetimeProvider.get() as PipeLifetime
                val coroutineParent = component.coroutineParentProvider.get() as CoroutineParent
                val priority = threadConfig.defaultThreadPriority
                val executors = ArrayList<ScheduledExecutorService>()
                val baseFactory: ThreadFactory = ThreadPools.defaultFactory
                val ioFactory = ThreadPools.prefixed(baseFactory, "CXCP-IO-")
                // The IO pool has a fixed 8 threads, while the background and camera pool sizes
                // and priorities come from threadConfig.
                val ioExecutor = ThreadPools.newScheduledPool(PriorityThreadFactory(priority, ioFactory), 8)
                executors.add(ioExecutor)
                val ioDispatcher = DispatcherFactory.fromExecutor(ioExecutor)
                val backgroundFactory = ThreadPools.prefixed(baseFactory, "CXCP-BG-")
                val backgroundExecutor = ThreadPools.newScheduledPool(
                    PriorityThreadFactory(priority, backgroundFactory),
                    threadConfig.backgroundThreadCount
                )
                executors.add(backgroundExecutor)
                val backgroundDispatcher = DispatcherFactory.fromExecutor(backgroundExecutor)
                val cameraFactory = ThreadPools.prefixed(baseFactory, "CXCP-")
                val cameraPriority = threadConfig.cameraThreadPriority
                val cameraExecutor = ThreadPools.newScheduledPool(
                    PriorityThreadFactory(cameraPriority, cameraFactory),
                    threadConfig.cameraThreadCount
                )
                executors.add(cameraExecutor)
                val cameraDispatcher = DispatcherFactory.fromExecutor(cameraExecutor)
                val executorsShutdown = ExecutorsShutdown(1, executors)
                // All three pools are handed to the lifetime as one THREAD shutdown action, so
                // they stop together when it ends.
                lifetime.addShutdownAction(ShutdownType.THREAD, executorsShutdown)
                val lightweightFactory = LazyExecutorFactory(threadConfig, lifetime, 0)
                val blockingFactory = LazyExecutorFactory(threadConfig, lifetime, 1)
                val globalScope = ScopeRef(0)
                val dispatchScope = ScopeRef(0)
                // The global scope runs on the camera dispatcher under a child job of the shared
                // parent. The dispatch scope gets the child job and label but no dispatcher.
                val cameraContext = ContextOps.combine(ChildJob(coroutineParent), cameraDispatcher)
                globalScope.scope = ScopeFactory.create(cameraContext.plus(ScopeLabel("CXCP")))
                dispatchScope.scope =
                    ScopeFactory.create(ContextOps.combine(ChildJob(coroutineParent), ScopeLabel("CXCP-Dispatch")))
                // Created after both ScopeRefs are filled, so the SCOPE shutdown action refers to
                // the scopes built above.
                val scopeShutdown = ScopeShutdown(globalScope, 23, dispatchScope)
                lifetime.addShutdownAction(ShutdownType.SCOPE, scopeShutdown)
                PipeThreads(
                    globalScope.scope as PipeScope,
                    dispatchScope.scope as PipeScope,
                    ioExecutor,
                    ioDispatcher,
                    backgroundExecutor,
                    backgroundDispatcher,
                    cameraExecutor,
                    cameraDispatcher,
                    lightweightFactory,
                    blockingFactory
                )
            }
            6 -> {
                CameraDeviceManager(
                    component.cameraManagerProvider,
                    component.threadsProvider.get() as PipeThreads,
                    component.context(),
                    component.packageManagerProvider.get() as PackageManager,
                    component.registryProvider.get() as CameraRegistry,
                    component.deviceInfoProvider,
                    component.lifetimeProvider.get() as PipeLifetime,
                    component.coroutineParentProvider.get() as CoroutineParent
                )
            }
            7 -> {
                val systemService = component.context().getSystemService(Context.CAMERA_SERVICE)
                // A missing camera service throws NullPointerException rather than returning null.
                if (systemService != null)
                    systemService as CameraManager
                else throw NullPointerException("null cannot be cast to non-null type android.hardware.camera2.CameraManager")
            }
            8 -> component.context().packageManager as Any
            9 -> CameraRegistry()
            10 -> {
                val context = component.context()
                val selector = DeviceSetupSelector()
                // The platform implementation is set only on API 35 and later; the Play Services
                // one depends on the manifest scan below.
                if (Build.VERSION.SDK_INT >= 35) {
                    selector.platformImpl = DeviceSetupCompat(context)
                }
                var playServicesImpl: DeviceSetupCompat? = null
                val packageInfo: PackageInfo
                try {
                    // GET_SERVICES | GET_META_DATA
                    packageInfo = context.packageManager.getPackageInfo(context.packageName, 132)
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the app's own package cannot be found, the selector is returned with no
                    // Play Services implementation.
                    selector.playServicesImpl = playServicesImpl
                    return selector
                }
                val services = packageInfo.services
                if (services != null) {
                    var implClassName: String? = null
                    for (service in services) {
                        val metaData = service.metaData
                        if (metaData != null) {
                            val string = metaData.getString(
                                "androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY"
                            )
                            if (string != null) {
                                // At most one service may declare the provider key; a second one
                                // makes error() throw IllegalStateException.
                                if (implClassName != null) {
                                    error(
                                        "Multiple Play Services CameraDeviceSetupCompat implementations found " +
                                                "in the manifest."
                                    )
                                }
                                implClassName = string
                            }
                        }
                    }
                    if (implClassName != null) {
                        try {
                            // The class must have a public constructor taking a Context, because
                            // getConstructor finds only public ones. Any reflection failure goes
                            // to CauseFailures.fail and the provider returns null.
                            val declaredConstructor =
                                Class.forName(implClassName).getConstructor(Context::class.java)
                            playServicesImpl = declaredConstructor.newInstance(context) as DeviceSetupCompat
                        } catch (e2: Exception) {
                            CauseFailures.fail(
                                "Failed to instantiate Play Services CameraDeviceSetupCompat implementation",
                                e2
                            )
                            return null
                        }
                    }
                }
                selector.playServicesImpl = playServicesImpl
                selector
            }

            11 -> {
                val context = component.context()
                val threads = component.threadsProvider.get() as PipeThreads
                val contextServices = component.contextServicesProvider.get() as ContextServices
                val interopConfig = (component.configModule.config as PipeConfig).interopConfig
                ProvidedChecks.checkProvided(interopConfig)
                val statusMonitor = component.statusMonitorProvider.get() as StatusMonitor
                CameraMetadataSource(context, threads, contextServices, interopConfig, statusMonitor)
            }
            12 -> ContextServices(component.context())
            13 -> StatusMonitor()
            14 -> CameraGraphFactory(
                component.contextServicesProvider.get() as ContextServices,
                component.sessionManagerProvider.get() as SessionManager,
                component.sessionFactoryProvider.get() as SessionFactory,
                component.registryProvider.get() as CameraRegistry,
                component.threadsProvider.get() as PipeThreads
            )
            15 -> {
                val cameraManagerProvider = component.cameraManagerProvider
                val configModule = component.configModule
                val threads = component.threadsProvider.get() as PipeThreads
                // The device controller and the device lookup each pull the threads, registry and
                // camera manager providers separately before SessionManager is built from both.
                val deviceOpener = DeviceOpener(cameraManagerProvider, threads)
                val metadataSource = component.metadataSourceProvider.get() as CameraMetadataSource
                val registry = component.registryProvider.get() as CameraRegistry
                val deviceWatcher = component.deviceWatcherProvider.get() as DeviceWatcher
                val statusMonitor = component.statusMonitorProvider.get() as StatusMonitor
                val sessionConfig = (configModule.config as PipeConfig).sessionConfig
                ProvidedChecks.checkProvided(sessionConfig)
                val controllerThreads = component.threadsProvider.get() as PipeThreads
                val deviceController = DeviceController(
                    deviceOpener,
                    metadataSource,
                    registry,
                    deviceWatcher,
                    statusMonitor,
                    sessionConfig,
                    controllerThreads
                )
                val managerRegistry = component.registryProvider.get() as CameraRegistry
                val lookupProvider = component.cameraManagerProvider
                val lookupThreads = component.threadsProvider.get() as PipeThreads
                val coroutineParent = component.coroutineParentProvider.get() as CoroutineParent
                val lookup = DeviceLookup()
                lookup.cameraManagerProvider = lookupProvider
                lookup.threads = lookupThreads
                lookup.coroutineParent = coroutineParent
                lookup.result = LazyResults.start(DeviceLookupBlock(lookup, null, 11))
                val managerStatusMonitor = component.statusMonitorProvider.get() as StatusMonitor
                val devicePolicy = component.devicePolicyProvider.get() as DevicePolicyWrapper
                val availabilityMonitor = component.availabilityMonitorProvider.get() as AvailabilityMonitor
                val managerSessionConfig = (configModule.config as PipeConfig).sessionConfig
                ProvidedChecks.checkProvided(managerSessionConfig)
                val managerThreads = component.threadsProvider.get() as PipeThreads
                SessionManager(
                    deviceController,
                    managerRegistry,
                    lookup,
                    managerStatusMonitor,
                    devicePolicy,
                    availabilityMonitor,
                    managerSessionConfig,
                    managerThreads
                )
            }
            16 -> DeviceWatcher(
                component.metadataSourceProvider.get() as CameraMetadataSource,
                component.quirkRegistryProvider.get() as QuirkRegistry
            )
            17 -> {
                ProvidedChecks.checkProvided((component.configModule.config as PipeConfig).extraConfig)
                QuirkRegistry()
            }
            18 -> DevicePolicyWrapper(
                component.context().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            )
            19 -> AvailabilityMonitor(
                component.threadsProvider.get() as PipeThreads,
                component.lifetimeProvider.get() as PipeLifetime,
                component.coroutineParentProvider.get() as CoroutineParent
            )
            20 -> SessionFactory(
                component.threadsProvider.get() as PipeThreads,
                component.deviceWatcherProvider.get() as DeviceWatcher,
                component.sessionManagerProvider.get() as SessionManager
            )
            21 -> {
                // The three results are discarded; only the side effects of obtaining them remain
                // before a fresh SurfaceTracker is returned.
                component.context()
                component.threadsProvider.get()
                component.backendsProvider.get()
                SurfaceTracker()
            }
            22 -> InteropRegistry()
            23 -> ConfigDefaults()
            else -> throw AssertionError(count)
        }
    }

    /**
     * Copies every non-null field of DialogParams onto the controller and dialog, using the theme
     * id kept in `count`.
     */
    fun createDialog(): AppAlertDialog {
        val params = value as DialogParams
        val dialog = AppAlertDialog(params.context, count)
        val customTitleView = params.customView
        val controller = dialog.controller
        // A custom title view replaces both the title text and the icon.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView
        } else {
            val title = params.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                if (titleView != null) {
                    titleView.setText(title)
                }
            }
            val icon = params.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    // 0 is View.VISIBLE, so the icon view is shown only when an icon is supplied.
                    iconView.setVisibility(0)
                    controller.iconView.setImageDrawable(icon)
                }
            }
        }
        val message = params.message
        if (message != null) {
            controller.message = message
            val messageView = controller.messageView
            if (messageView != null) {
                messageView.setText(message)
            }
        }
        val positiveText = params.positiveButtonText
        if (positiveText != null) {
            // -1, -2 and -3 are the positive, negative and neutral button ids of DialogInterface.
            controller.setButton(-1, positiveText, params.positiveButtonListener)
        }
        val negativeText = params.negativeButtonText
        if (negativeText != null) {
            controller.setButton(-2, negativeText, params.negativeButtonListener)
        }
        val neutralText = params.neutralButtonText
        if (neutralText != null) {
            controller.setButton(-3, neutralText, params.neutralButtonListener)
        }
        // A list is built only when items or an adapter is given. A supplied adapter wins over the
        // items array, and the checked flag selects the single-choice row layout.
        if (params.items != null || params.adapter != null) {
            val listView = params.inflater.inflate(controller.listLayout, null) as RecycleListView
            val itemLayout = if (params.checked) controller.singleChoiceItemLayout else controller.listItemLayout
            val adapter = params.adapter
            controller.adapter = if (adapter == null)
                CheckedItemsAdapter(params.context, itemLayout, android.R.id.text1, params.items)
            else adapter
            controller.checkedItem = params.checkedItem
            if (params.itemClickListener != null) {
                listView.setOnItemClickListener(ListItemClickHandler(params, controller))
            }
            if (params.checked) {
                // 1 is ListView.CHOICE_MODE_SINGLE, matching the single-choice row layout chosen
                // above.
                listView.setChoiceMode(1)
            }
            controller.listView = listView
        }
        val view = params.contentView
        if (view != null) {
            controller.view = view
            // Marks the content view as having no explicit spacing.
            controller.viewSpacingSpecified = false
        }
        dialog.setCancelable(params.cancelable)
        // Touch outside cancels only when the dialog is cancelable.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        // Both listeners are cleared on every dialog built here.
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val keyListener = params.onKeyListener
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener)
        }
        return dialog
    }

    override fun onDataChanged(i: Int, l: RefHandle) {
    }

    /**
     * Grows the CharArray when used plus added length reaches its size, to the larger of the need
     * and twice the used length. With 10 used, 30 added and 16 slots, the need is 40 against a
     * doubled value of 20, so the array becomes 40. An exact fit also grows.
     */
    fun ensureCapacity(i: Int, i2: Int) {
        val i3 = i2 + i
        val chars = this.value as CharArray
        if (chars.size <= i3) {
            val doubled = i * 2
            this.value = Arrays.copyOf(chars, if (i3 < doubled) doubled else i3)
        }
    }

    fun hasNext(): Boolean {
        // `count` is the cursor into the ArrayList held in `value`.
        return this.count < (this.value as ArrayList<*>).size
    }

    /**
     * If the cached handle already points at the same bitmap, nothing changes, not even the frame
     * number. Otherwise the old handle is closed and a duplicate of the new one is kept, so the
     * caller still owns its reference.
     */
    @Synchronized
    override fun cacheFrame(frameNumber: Int, reference: RefHandle) {
        if ((this.value as RefHandle?) != null) {
            val current = reference.target()
            val cached = this.value as RefHandle?
            if (current == (if (cached != null) cached.target() as Bitmap? else null)) {
                return
            }
        }
        RefHandle.closeSafely(this.value as RefHandle?)
        this.value = reference.duplicate()
        this.count = frameNumber
    }

    /**
     * 1-based binary heap ordered by time, where slot 0 is unused and slot i's parent is i/2. The
     * item climbs while it is due strictly earlier than its parent. The time subtraction means
     * ordering is by difference, not by raw value. For example, inserting time 5 at slot 6 under
     * parent 3 with time 9 moves the parent down to slot 6, and the item lands in slot 3.
     */
    fun siftUp(k: Int, item: HeapTask) {
        var i = k
        while (true) {
            val parentIndex = i shr 1
            if (parentIndex == 0) {
                break
            }
            val parent = (value as Array<HeapTask?>)[parentIndex]!!

            // Stop once the parent is due no later than the item
            if (0L.compareTo(item.time - parent.time) <= 0) break

            // Move the parent down into the item's slot
            parent.index = i
            (value as Array<HeapTask?>)[i] = parent
            i = parentIndex
        }

        (value as Array<HeapTask?>)[i] = item
        item.index = i
    }

    /**
     * Decodes the bitmap, starts writing it to the file and copying the URI's content in that
     * order, and returns a result holding the bitmap's size.
     */
    override suspend fun loadThumbnail(uri: Uri, file: File, resolver: ContentResolver): Any? {
        val bitmap: android.graphics.Bitmap =
            decodeUri(uri) as android.graphics.Bitmap

        val name = file.name
        val i = name.lastIndexOf('.')
        // The extension is what follows the last dot. "photo.PNG" gives PNG, while "photo" or
        // "a.jpeg" give JPEG, the default for anything other than png.
        var str = if (i == -1) "" else name.substring(i + 1, name.length)
        val format: android.graphics.Bitmap.CompressFormat =
            if (str.equals("png", true)) android.graphics.Bitmap.CompressFormat.PNG
            else android.graphics.Bitmap.CompressFormat.JPEG

        runInBackground(BitmapFileWriter(file, bitmap, format, this, 2))
        runInBackground(FileUriCopier(file, uri, resolver, 1))

        val width = bitmap.width
        val height = bitmap.height
        return ThumbnailResult(file, bitmap, this, width, height)
    }

    @Synchronized
    override fun getSnapshot(): RefHandle? {
        // Returns a clone, so the cache keeps its own handle.
        return RefHandle.cloneOrNull(this.value as RefHandle?)
    }

    @Synchronized
    override fun takeSnapshot(): RefHandle? {
        try {
            // The clone is taken before finally releases the cached handle, so the caller receives
            // a live copy while the cache becomes empty with frame number -1.
            return RefHandle.cloneOrNull(this.value as RefHandle?)
        } finally {
            releaseResources()
        }
    }

    @Synchronized
    override fun getSnapshotIfCurrent(i: Int): RefHandle? {
        // Only the exact frame number currently cached yields a clone; any other gives null.
        return if (this.count == i) RefHandle.cloneOrNull(this.value as RefHandle?) else null
    }

    /**
     * Dispatches on the next token: 1 is a quoted primitive, 0 an unquoted one, 6 an object and 8
     * an array; anything else fails. `count` holds the object nesting depth.
     */
    fun readJsonElement(): JsonNode {
        val lexer: JsonLexer = this.value as JsonLexer
        val token = lexer.peekToken()
        if (token == 1.toByte()) {
            return readJsonPrimitive(true)
        }
        if (token == 0.toByte()) {
            return readJsonPrimitive(false)
        }
        if (token == 6.toByte()) {
            val result: JsonNode
            // Depth rises on entering each object. The 200th nested object and everything inside
            // it switch to the DeepRecursiveFunction path, which keeps stack use bounded no matter
            // how deep the input goes.
            if (++this.count != 200) {
                var lastToken = lexer.consumeToken(6.toByte())
                if (lexer.peekToken() == 4.toByte()) {
                    lexer.fail("Unexpected leading comma")
                }
                val linkedHashMap = LinkedHashMap<String, JsonNode>()
                while (lexer.hasValue()) {
                    val o = lexer.readQuotedString()
                    lexer.consumeToken(5.toByte())
                    linkedHashMap.put(o, readJsonElement())
                    lastToken = lexer.nextToken()
                    if (lastToken == 4.toByte()) {
                        continue
                    }
                    if (lastToken != 7.toByte()) {
                        lexer.fail("Expected end of the object or comma")
                    }
                    break
                }
                if (lastToken == 6.toByte()) {
                    lexer.consumeToken(7.toByte())
                } else if (lastToken == 4.toByte()) {
                    reportTrailingComma(lexer, "object")
                }
                result = JsonObjectNode(linkedHashMap)
            } else {
                // Deeply nested input is read on the heap instead of the call stack
                result = DeepRecursiveFunction<Unit, JsonNode> {
                    val deepLexer = value as JsonLexer
                    when (val next = deepLexer.peekToken()) {
                        1.toByte() -> readJsonPrimitive(true)
                        0.toByte() -> readJsonPrimitive(false)
                        6.toByte() -> readObjectRecursive()
                        8.toByte() -> readJsonArray()
                        else -> deepLexer.fail(
                            "Cannot read Json element because of unexpected " + describeToken(next)
                        )
                    }
                }.invoke(Unit)
            }
            // Restores the depth after either path, so sibling objects start from the same level.
            this.count--
            return result
        }
        if (token != 8.toByte()) {
            lexer.fail("Cannot read Json element because of unexpected " + describeToken(token))
        }
        return readJsonArray()
    }

    /**
     * Quoted text is always a literal. Only an unquoted null becomes JsonNullNode, so "null" in
     * quotes stays a string.
     */
    fun readJsonPrimitive(z: Boolean): JsonPrimitiveNode {
        val lexer: JsonLexer = this.value as JsonLexer
        val s = if (!z) lexer.readUnquotedString() else lexer.readQuotedString()
        if (!z && s == "null") {
            return JsonNullNode
        }
        return JsonLiteralNode(s, z, null)
    }

    /**
     * Elements go through readJsonElement, so objects inside arrays still count toward the depth
     * limit. Tokens other than 4 or 9 after an element fail, reporting the lexer position.
     */
    fun readJsonArray(): JsonArrayNode {
        val lexer: JsonLexer = this.value as JsonLexer

        var lastToken = lexer.nextToken()
        if (lexer.peekToken() == 4.toByte()) {
            lexer.fail("Unexpected leading comma")
        }
        val list = ArrayList<JsonNode>()
        while (lexer.hasValue()) {
            list.add(readJsonElement())
            lastToken = lexer.nextToken()
            if (lastToken != 4.toByte()) {
                if (lastToken != 9.toByte()) {
                    lexer.fail("Expected end of the array or comma", lexer.position)
                }
            }
        }
        // A trailing 4 left after the loop is reported as a trailing comma in an array.
        if (lastToken == 8.toByte()) {
            lexer.consumeToken(9.toByte())
        } else if (lastToken == 4.toByte()) {
            reportTrailingComma(lexer, "array")
        }
        return JsonArrayNode(list)
    }

    suspend fun decodeUri(uri: Uri): Any {
        // The decoding runs through runInBackground.
        return runInBackground(UriBitmapDecoder(this, 9, uri))
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 12 prints the status code and kind 14 the used part of the char buffer; other
            // kinds fall back to the default object text.
            12 -> String.format(null, "Status: %d", count)
            14 -> String(value as CharArray, 0, count)
            else -> super.toString()
        }
    }

    /**
     * Records a path in the ring buffer unless it already occupies a slot. Each new path is logged
     * together with the earlier ones under the SoLoader tag. Returns false for a path already
     * present.
     */
    fun recordBaseApkPath(s: String): Boolean {
        synchronized(this)
        {
            val _recordedPaths: Array<String?> = (this.value as Array<String?>)
            for (str in _recordedPaths) {
                if (s == str)
                    return false
            }

            val logBuilder = StringBuilder("Recording new base apk path: ")
            logBuilder.append(s)
            logBuilder.append("\n")
            // Listed before storing, so the log shows the buffer as it was before this path.
            appendRecordedPaths(logBuilder)
            val logMessage = logBuilder.toString()
            Log.w("SoLoader", logMessage)

            val recordedPaths = (this.value as Array<String?>)
            val i = this.count
            // The slot is the running total modulo the size. With 5 slots, the sixth path (count
            // 5) overwrites slot 0, the oldest, and count becomes 6.
            recordedPaths[i % recordedPaths.size] = s
            this.count = i + 1
            return true
        }
    }

    /**
     * Hands the buffer back to the shared pool only if the pool's total stays strictly below the
     * limit; otherwise the buffer is not pooled.
     */
    fun recycleBuffer() {
        val pool = CharBufferPool
        val chars = this.value as CharArray
        // The pool object is the lock, so the check and update of totalChars happen together.
        synchronized(pool) {
            val totalChars = pool.totalChars
            if (chars.size + totalChars < CharPoolLimits.maxTotalChars) {
                pool.totalChars = totalChars + chars.size
                pool.buffers.addLast(chars)
            }
        }
    }

    /**
     * Stores into the next free slot. When the array is full, the item is dropped without error.
     */
    fun push(item: PoolItem) {
        val i = count
        if (i < (value as Array<Any?>).size) {
            (value as Array<Any?>)[i] = item

            this.count = i + 1
        }
    }

    /**
     * Removes a task from the heap by moving the last task into its slot. `count` is the index of
     * the last task, equal to the heap size under 1-based indexing. The task must currently be in
     * the heap, since index -1 fails require.
     */
    fun removeItem(task: HeapTask) {
        var index = task.index
        require(index != -1)
        val lastIndex = this.count
        val last = (value as Array<HeapTask?>)[lastIndex]!!
        task.index = -1
        (value as Array<HeapTask?>)[lastIndex] = null
        this.count = lastIndex - 1
        if (task === last) {
            return
        }

        // The last task takes over the freed slot; restore heap order around it
        val order = 0L.compareTo(last.time - task.time)
        if (order == 0) {
            (value as Array<HeapTask?>)[index] = last
            last.index = index
            return
        }
        if (order < 0) {
            // The moved task is due later than the removed one, so push it down
            while (true) {
                // The children of slot i are 2i and 2i+1. The loop stops when there is no child or
                // when the earlier child is not due before the moved task.
                val left = index shl 1
                val right = left + 1
                val size = this.count
                var child: HeapTask
                if (right <= size) {
                    child = (value as Array<HeapTask?>)[left]!!
                    val other = (value as Array<HeapTask?>)[right]!!
                    // Picks the child due earlier; on equal times the right child is chosen.
                    if (0L.compareTo(other.time - child.time) >= 0) {
                        child = other
                    }
                } else {
                    if (left > size) {
                        break
                    }
                    child = (value as Array<HeapTask?>)[left]!!
                }
                if (0L.compareTo(child.time - last.time) <= 0) {
                    break
                }
                val next = child.index
                child.index = index
                (value as Array<HeapTask?>)[index] = child
                index = next
            }
            (value as Array<HeapTask?>)[index] = last
            last.index = index
            return
        }

        // The moved task is due earlier, so move it up the tree
        siftUp(index, last)
    }

    /**
     * Shifts later values left by one and shrinks `count`. Removing index 1 from [4, 7, 9] gives
     * [4, 9] with count 2. An index at or past `count` is ignored.
     */
    fun removeAt(i: Int) {
        val endIndex: Int
        endIndex = this.count
        if (i < endIndex) {
            val values = (this.value as LongArray)
            for (j in i until endIndex - 1) {
                values[j] = values[j + 1]
            }
            this.count -= 1
        }
    }
}
