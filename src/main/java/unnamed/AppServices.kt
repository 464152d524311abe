/*
 * Gathers a widget's background server-update scheduling, its layout and session bookkeeping,
 * camera-error retry rules and a set of small interface adapters into one class whose behaviour
 * partly depends on `variant`. Server scheduling runs syncServerSchedules, then
 * scheduleServerUpdate, then schedulePeriodicUpdate and scheduleOnceUpdate, all keyed by a
 * widget's storageKey. Those schedulers share the lazily created repository, storage helper and
 * preference store kept in volatile companion fields. The numbered companion instances exist side
 * by side, and decimalInstance is the one used to build and reach those shared services.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import unnamed.GlanceSessionReceiver as UnmanagedSessionReceiver
import androidx.work.Data as InputData
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager as WorkScheduler
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import quavatec.dynamicwidget.serverupdate.DynamicWidgetServerUpdateWorker

/**
 * `variant` selects behaviour in getName, createEntry, createTypedEntry and toString: 7 picks the
 * compact or raw forms, 15 changes toString, and any other value takes the default branch.
 */
class AppServices(@JvmField val variant: Int) :
    ReturnValueConverter, ExecutorFactory, ActivityContract, HitTestDelegate, ByteArrayCaster, CaptureMetadata,
    RequestCodeProvider, EntryFactory, NameReader, BoundsProvider, ErrorReporter, ImageImporter {

    /**
     * The no-argument constructor gives variant 13, which matches no special branch, so every
     * variant-dependent method takes its default path.
     */
    constructor() : this(13) {
        LinkedHashSet<Any?>(20)
    }

    companion object {
        @JvmField
        @Volatile
        var widgetRepository: CallbackDispatcher? = null

        @JvmField
        @Volatile
        var storageHelper: AppServerContext? = null

        @JvmField
        @Volatile
        var preferenceStore: ServerUpdateConfig? = null

        @JvmField
        val primaryInstance = AppServices(1)

        @JvmField
        val secondaryInstance = AppServices(2)

        @JvmField
        val tertiaryInstance = AppServices(3)

        @JvmField
        val quaternaryInstance = AppServices(4)

        @JvmField
        val quinaryInstance = AppServices(5)

        @JvmField
        val senaryInstance = AppServices(6)

        @JvmField
        val septenaryInstance = AppServices(7)

        @JvmField
        val octonaryInstance = AppServices(8)

        @JvmField
        val nonaryInstance = AppServices(9)

        @JvmField
        val decimalInstance = AppServices(10)

        @JvmField
        val undecimalInstance = AppServices(11)

        @JvmStatic
        fun createWidgetInputData(widget: WidgetId2): InputData {
            // widgetId is always present; instanceKey is added only for WidgetPropKey widgets, so
            // a worker must treat it as optional.
            val map = LinkedHashMap<String, Any?>()
            map["widgetId"] = widget.widgetId
            if (widget is WidgetPropKey) {
                map["instanceKey"] = widget.instanceKey
            }
            val inputData = InputData(map)
            DataValidator.validate(inputData)
            return inputData
        }

        @JvmStatic
        fun createWorkConstraints(): WorkConstraints {
            // The constraint set built here is empty, so the request carries only the network
            // request holder, the flags and the -1 values passed below.
            val emptySet = LinkedHashSet<Any?>()
            val networkRequest = NetworkRequestHolder(null)
            val linkedHashSet = emptySet.toSet()
            return WorkConstraints(networkRequest, 2, false, false, false, false, -1L, -1L, linkedHashSet)
        }

        @JvmStatic
        fun isResumeModeActive(cameraError: Int, isConcurrentCamera: Boolean): Boolean {
            // Resume mode needs all of these: a concurrent camera, SDK 29 to 32 inclusive, and
            // error 1, 2 or 6. For example, error 2 on SDK 31 with a concurrent camera gives true,
            // while the same case on SDK 33 gives false.
            if (isConcurrentCamera) {
                val sdk = Build.VERSION.SDK_INT
                if (29 <= sdk && sdk < 33 && (cameraError == 1 || cameraError == 2 || cameraError == 6)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun shouldRetryCameraError(
            cameraError: Int,
            attempt: Int,
            timeSinceFirstSeenMonotonicNs: Long,
            isConnectivityPresent: Boolean,
            isConcurrentCamera: Boolean,
            extraRecoveryDurationNs: DurationNs?
        ): Boolean {
            val resumeModeActive = isResumeModeActive(cameraError, isConcurrentCamera)
            if (resumeModeActive) {
                Log.d("CXCP", "shouldRetry: Active resume mode is activated")
            }

            // Recovery window: 10 s normally, 30 min in resume mode; a shorter extra duration takes precedence
            var recoveryWindow: Long
            // Windows are in nanoseconds: 10_000_000_000 is 10 s and 1_800_000_000_000 is 30 min.
            // An extra duration of 4 s shortens the 10 s window to 4 s; an extra of 60 s leaves it
            // at 10 s.
            if (!resumeModeActive) {
                recoveryWindow = 10_000_000_000L
                if (extraRecoveryDurationNs != null) {
                    val extra = extraRecoveryDurationNs.nanos
                    if (DurationNs.compare(10_000_000_000L, extra) != -1) {
                        recoveryWindow = extra
                    }
                }
            } else {
                recoveryWindow = 1_800_000_000_000L
                if (extraRecoveryDurationNs != null) {
                    val extra = extraRecoveryDurationNs.nanos
                    if (DurationNs.compare(1_800_000_000_000L, extra) != -1) {
                        recoveryWindow = extra
                    }
                }
            }

            // Past the window no error is retried; for example 12 s after first sight with the
            // default 10 s window returns false.
            if (DurationNs.compare(timeSinceFirstSeenMonotonicNs, recoveryWindow) > 0) {
                return false
            }
            // Inside the window, errors 0, 8 and 11 are retried only on the first attempt; error 1
            // is retried only on the first attempt when the SDK is below 29; error 3 is retried
            // only on the first attempt when connectivity is present. Errors 2 and 4 to 7 are
            // always retried, while 10, 9 and any other value never are.
            when (cameraError) {
                0 -> if (attempt > 1) return false
                1 -> if (Build.VERSION.SDK_INT < 29 && attempt > 1) return false
                2 -> {}
                3 -> if (isConnectivityPresent && attempt > 1) return false
                4, 5, 6, 7 -> {}
                8 -> if (attempt > 1) return false
                10 -> return false
                11 -> if (attempt > 1) return false
                else -> {
                    Log.e("CXCP", "Unexpected CameraError: " + CameraErrorInfo.instance)
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun fillZeros(dArr: DoubleArray) {
            // Sets every element to 0.0 in place; an empty array is left unchanged.
            val len = dArr.size
            for (i in 0 until len) {
                dArr[i] = 0.0
            }
        }

        @JvmStatic
        fun scheduleOnceUpdate(context: Context, id: WidgetId2, delayMinutes: Long, immediate: Boolean) {
            val workManager = WorkScheduler.getInstance(context)
            // The "_once" suffix keeps this one-shot request separate from the periodic one;
            // syncServerSchedules and scheduleServerUpdate cancel both names together.
            val uniqueName = "quavatec_dynamic_widget_server_${id.storageKey}_once"
            val builder = BackoffWorkRequestBuilder(DynamicWidgetServerUpdateWorker::class.java, 0)
                .setInputData(createWidgetInputData(id))
            builder.workSpec.constraints = createWorkConstraints()
            val tagged = builder.self()
            // Both one-shot and periodic requests get this shared tag, so either kind can be found
            // by tag.
            tagged.tags.add("quavatec_dynamic_widget_server_update")
            // A positive delay wins: such a request is never expedited, even when `immediate` is
            // true.
            if (delayMinutes > 0L) {
                tagged.setInitialDelay(delayMinutes, TimeUnit.MINUTES)
            } else {
                val sdk = Build.VERSION.SDK_INT
                if (immediate && sdk >= 31) {
                    // Run as expedited work
                    val spec = tagged.workSpec
                    spec.expedited = true
                    // Expedited work is only set up on SDK 31 and later; on older SDKs an
                    // immediate request runs as normal work with no delay.
                    spec.outOfQuotaPolicy = 1
                }
            }
            // REPLACE drops any pending one-shot request for the same widget, so repeated calls
            // leave a single run.
            workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, tagged.build())
        }

        @JvmStatic
        fun schedulePeriodicUpdate(context: Context, configId: WidgetId2, intervalMinutes: Long) {
            val builder = PeriodicRequestBuilder(DynamicWidgetServerUpdateWorker::class.java, intervalMinutes)
                .setInputData(createWidgetInputData(configId))
            builder.workSpec.constraints = createWorkConstraints()
            val tagged = builder.self()
            tagged.tags.add("quavatec_dynamic_widget_server_update")
            val request = tagged.build()
            // UPDATE keeps the existing periodic work for this name and applies the new spec, such
            // as a changed interval, rather than starting a new chain.
            WorkScheduler.getInstance(context).enqueueUniquePeriodicWork(
                "quavatec_dynamic_widget_server_${configId.storageKey}",
                ExistingPeriodicWorkPolicy.UPDATE,
                request
            )
            Log.d(
                "QuavatecDynamicServerSched",
                "Scheduled server updates for '${configId.widgetId}' every ${intervalMinutes}min"
            )
        }

        @JvmStatic
        fun findMatchingEntry(key: TypeKey): KeyedType {
            // Returns KeyedType.NONE when no entry's key equals `key`; when several match, the
            // first in declaration order wins.
            return KeyedType.entries.firstOrNull { key == it.key } ?: KeyedType.NONE
        }

        @JvmStatic
        fun getActiveSession(appWidgetId: Int): GlanceSession? = synchronized(
            UnmanagedSessionReceiver.a
        ) {
            // Returns null when no session is registered for the id; this reads the same entries
            // registerSession writes, under the same monitor.
            val entry = UnmanagedSessionReceiver.b[appWidgetId] as ActiveSession?
            entry?.session
        }
    }

    suspend fun loadLayoutConfiguration(context: Context, appWidgetId: Int): WidgetLayoutConfig {
        // A corrupt or unreadable file does not fail the call: after logging, the default proto
        // instance is used, so the widget starts from default layout data.
        val config = try {
            ProtoFileStore.readData(context, LayoutConfigSerializer, WidgetFiles.layoutFileName(appWidgetId))
        } catch (e: CorruptDataException) {
            Log.e("GlanceAppWidget", "Set of layout structures for App Widget id $appWidgetId is corrupted", e)
            LayoutConfigProto.getDefaultInstance()
        } catch (e: IOException) {
            Log.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id $appWidgetId", e)
            LayoutConfigProto.getDefaultInstance()
        }
        // Maps each layout to its index; if two entries share a layout, associate keeps the later
        // one.
        val layoutConfig = config.getLayoutList()
            .associate { it.getLayout() to it.getLayoutIndex() }
            .toMutableMap()
        return WidgetLayoutConfig(
            context,
            layoutConfig,
            config.getNextIndex(),
            appWidgetId,
            layoutConfig.values.toMutableSet()
        )
    }

    suspend fun syncServerSchedules(context: ReactApplicationContext, groupKey: String) {
        val widgets = WidgetRegistry.shared.findWidgets(context, groupKey)
        val currentKeys = widgets.map { it.storageKey }.toSet()
        val storedKeys = context.applicationContext
            .getSharedPreferences("quavatec_dynamic_widget_server_schedule", 0)
            .getStringSet("scheduled_keys.$groupKey", null)
        // A missing preference (first sync for this group) behaves as an empty previous set, so
        // every current widget counts as new.
        val previousKeys: Set<String> = storedKeys?.toSet() ?: emptySet()
        // Cancel work whose key no longer belongs to a widget
        for (staleKey in (previousKeys + groupKey) - currentKeys) {
            WorkScheduler.getInstance(context).cancelUniqueWork("quavatec_dynamic_widget_server_$staleKey")
            WorkScheduler.getInstance(context).cancelUniqueWork("quavatec_dynamic_widget_server_${staleKey}_once")
        }
        for (widget in widgets) {
            // runNow is true only for keys not stored last time. In the example above only c gets
            // an immediate run, while b just keeps its periodic schedule.
            secondaryInstance.scheduleServerUpdate(context, widget, !previousKeys.contains(widget.storageKey))
        }
        // Keys are saved only after every widget was scheduled; if scheduling throws, the keys are
        // not saved, and the next sync treats those widgets as new again.
        val editor = context.applicationContext
            .getSharedPreferences("quavatec_dynamic_widget_server_schedule", 0)
            .edit()
        // An empty group removes the preference instead of storing an empty set; both read back as
        // empty on the next sync.
        if (currentKeys.isEmpty()) {
            editor.remove("scheduled_keys.$groupKey")
        } else {
            editor.putStringSet("scheduled_keys.$groupKey", currentKeys)
        }
        // apply() writes to disk asynchronously; the in-memory preferences are updated straight
        // away.
        editor.apply()
    }

    /**
     * Returns Nothing: the coroutine is only ever resumed with an exception, when a newer session
     * for the same id takes over, or ends through cancellation.
     */
    suspend fun registerSession(appWidgetId: Int, session: GlanceSession): Nothing =
        suspendCancellableCoroutine { continuation ->
            synchronized(UnmanagedSessionReceiver.a) {
                val sessions = UnmanagedSessionReceiver.b
                val previous = sessions[appWidgetId] as ActiveSession?
                if (previous != null) {
                    // Starting a second session for the same id fails the earlier waiter with
                    // IllegalStateException before the new entry replaces it.
                    previous.continuation.resumeWithException(
                        IllegalStateException("Another session for $appWidgetId has started")
                    )
                }
                sessions[appWidgetId] = ActiveSession(session, continuation)
            }
            // On cancellation the entry for this id is removed, so getActiveSession stops
            // returning the session.
            continuation.invokeOnCancellation {
                synchronized(UnmanagedSessionReceiver.a) {
                    UnmanagedSessionReceiver.b.remove(appWidgetId)
                }
            }
        }

    fun getRepository(context: Context): CallbackDispatcher {
        val existing = widgetRepository
        if (existing != null) {
            return existing
        }
        synchronized(this) {
            val current = widgetRepository
            if (current == null) {
                val applicationContext = context.applicationContext
                // The repository is always built from decimalInstance's storage helper and
                // preference store, so every instance shares one repository.
                val store = decimalInstance.getStorageHelper(applicationContext)
                val prefs = decimalInstance.getPreferenceStore(applicationContext)
                // The data sources are passed in this order: preferences, application context, the
                // store wrapped as StoreSource, then the store again.
                val sources = listOf<DataSource>(
                    SourceEntry(0, prefs),
                    SourceEntry(1, applicationContext),
                    StoreSource(store),
                    SourceEntry(2, store)
                )
                val fetcher = ServerFetcher(store, null, 6)
                val created = CallbackDispatcher(8, sources, fetcher, false)
                widgetRepository = created
                return created
            }
            return current
        }
    }

    suspend fun <T> runWrapped(block: suspend () -> T): T {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw OperationFailedException(e)
        }
    }

    suspend fun scheduleServerUpdate(context: Context, widget: WidgetId2, runNow: Boolean) {
        val settings = decimalInstance.getRepository(context).mergeRequestConfig(widget)
        // When settings are not schedulable, both the periodic and the one-shot work are
        // cancelled, so a widget that loses its url or has fetching disabled stops updating.
        if (!settings.isSchedulable()) {
            val key = widget.storageKey
            WorkScheduler.getInstance(context).cancelUniqueWork("quavatec_dynamic_widget_server_$key")
            WorkScheduler.getInstance(context).cancelUniqueWork("quavatec_dynamic_widget_server_${key}_once")
            Log.d(
                "QuavatecDynamicServerSched",
                "Not scheduling '${widget.widgetId}': no url, or fetching is disabled"
            )
            return
        }
        // The periodic schedule is refreshed on every call, and the one-shot run is added only
        // when runNow is set.
        schedulePeriodicUpdate(context, widget, settings.intervalMinutes)
        if (runNow) {
            scheduleOnceUpdate(context, widget, 0L, true)
        }
    }

    /**
     * Returns the keys of everything stored in the preference store, as read by readAll.
     */
    fun getStoredWidgetKeys(context: Context) = getPreferenceStore(context).readAll().keys

    fun getStorageHelper(context: Context): AppServerContext {
        val existing = storageHelper
        if (existing != null) {
            return existing
        }
        synchronized(this) {
            val current = storageHelper
            if (current == null) {
                val created = AppServerContext(context.applicationContext)
                storageHelper = created
                return created
            }
            return current
        }
    }

    fun getPreferenceStore(context: Context): ServerUpdateConfig {
        val existing = preferenceStore
        if (existing != null) {
            return existing
        }
        synchronized(this) {
            val current = preferenceStore
            if (current == null) {
                val created = ServerUpdateConfig(context.applicationContext)
                preferenceStore = created
                return created
            }
            return current
        }
    }

    override fun toWritableArray(value: Any?): Any? {
        // A non-null value that is not an IntArray throws ClassCastException; null gives null.
        // This matches getReturnType reporting INT_ARRAY.
        val ints = value as IntArray?
        if (ints != null) {
            val writableArray = Arguments.createArray()
            for (i in ints) {
                writableArray.pushInt(i)
            }
            return writableArray
        }
        return null
    }

    override fun getTimestamp(): Long = -1L

    /**
     * Only casts: it returns the same object, and anything other than a ByteArray or null throws.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?

    override fun getDesiredRequestMode(): RequestMode = RequestMode.STANDARD

    /**
     * Variant 7 reads the name from RawNamedItem and casts it to String; every other variant
     * expects a TextNamedItem.
     */
    override fun getName(item: NamedItem): String = when (variant) {
        7 -> (item as RawNamedItem).name as String
        else -> (item as TextNamedItem).name
    }

    override fun getPriority(): Int = 1

    override fun dispatchUpdate(
        node: PointerTargetNode,
        pointerPosition: Long,
        results: HitResults,
        isTouchEvent: Boolean,
        isInLayer: Boolean
    ) {
        // Hands the whole hit test to the node itself with the same arguments;
        // shouldHitTestChildren below always allows children.
        node.hitTest(pointerPosition, results, isTouchEvent, isInLayer)
    }

    /**
     * Variant 7 builds the compact node, passing 14 as its last argument; every other variant
     * builds the extended node, passing 494.
     */
    override fun createEntry(value: Any?, name: String): EntryNode = when (variant) {
        7 -> {
            val text = value as String?
            CompactEntryNode(name, null, null, null, text, 14)
        }
        else -> {
            val text = value as String?
            ExtendedEntryNode(name, null, null, null, text, null, null, null, null, 494)
        }
    }

    /**
     * Each call creates a new single-thread executor; nothing here shuts it down.
     */
    override fun get(): Any = ExecutorHolder(Executors.newSingleThreadExecutor())

    override fun getReturnType() = ReturnType.INT_ARRAY

    override fun createEditIntent(context: ContractContext, input: Serializable): Intent {
        val request = input as EditRequest
        // `input` must be an EditRequest, otherwise the cast throws; the intent carries only the
        // action and the request's uri.
        return Intent("android.intent.action.EDIT", request.uri)
    }

    /**
     * Walks the chain depth-first, visiting only nodes whose kindSet has bit 0x10. When a
     * delegating node has exactly one such delegate, that delegate is visited next directly. When
     * it has several, all go onto a stack, which is allocated lazily with room for 16, and are
     * popped one at a time. The walk returns false once the stack is empty.
     */
    override fun interceptsChildEvents(start: ChainNode?): Boolean {
        var node = start
        var stack: NodeVector? = null
        while (true) {
            var matches = 0
            if (node == null) {
                return false
            }
            if (node is PointerChainNode) {
                node.interceptOutOfBoundsChildEvents()
            } else if ((node.kindSet and 0x10) != 0 && node is DelegatingChainNode) {
                // Walk the delegates; a single match is visited directly, several are stacked
                var delegate = node.firstDelegate
                while (delegate != null) {
                    if ((delegate.kindSet and 0x10) != 0) {
                        if (++matches == 1) {
                            node = delegate
                        } else {
                            if (stack == null) {
                                stack = NodeVector(arrayOfNulls<ChainNode>(16))
                            }
                            // When a second match is found, the first match, held in `node`, is
                            // moved onto the stack, so neither is lost.
                            if (node != null) {
                                stack.add(node)
                                node = null
                            }
                            stack.add(delegate)
                        }
                    }
                    delegate = delegate.next
                }
                if (matches == 1) {
                    continue
                }
            }
            node = NodeVectors.popOrNull(stack)
        }
    }

    /**
     * -1 is Activity.RESULT_OK, so only that code counts as success; the intent is ignored.
     */
    override fun isActivityResultOk(input: Serializable, resultCode: Int, intent: Intent?): Any = resultCode == -1

    /**
     * Always returns 16, so results can be matched to this contract by that code.
     */
    override fun getRequestCode() = 16

    override fun computeWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        val defaultDisplay = activity.windowManager.defaultDisplay
        // getRectSize gives the app's usable area, which can leave out the navigation bar.
        defaultDisplay.getRectSize(bounds)

        // In multi-window mode the usable area is returned as is.
        if (!activity.isInMultiWindowMode) {
            val realSize = Point()
            defaultDisplay.getRealSize(realSize)
            // If the bottom or right inset exactly matches the navigation bar height, treat that
            // area as available to the app
            val resources = activity.resources
            val navBarHeightId = resources.getIdentifier(
                "navigation_bar_height",
                "dimen",
                "android"
            )
            // A missing resource id gives a height of 0. Then neither extension can reach the real
            // size unless the rect already matched it.
            val navBarHeight =
                if (navBarHeightId > 0) {
                    resources.getDimensionPixelSize(navBarHeightId)
                } else {
                    0
                }
            val extendedBottom = bounds.bottom + navBarHeight
            // Example: a rect bottom of 1920 plus a bar of 126 equals a real height of 2046, so
            // bottom becomes 2046. The bottom is checked first; the right edge is extended only
            // when the bottom did not match.
            if (extendedBottom == realSize.y) {
                bounds.bottom = extendedBottom
                return bounds
            }
            val extendedRight = bounds.right + navBarHeight
            if (extendedRight == realSize.x) {
                bounds.right = extendedRight
            }
        }
        return bounds
    }

    override fun reportIncompleteHierarchy(descriptor: ClassDescriptorRef, unresolved: ArrayList<*>) {
        // Always throws; the message lists the unresolved classes found for the descriptor.
        throw IllegalStateException(
            "Incomplete hierarchy for class " + descriptor.name + ", unresolved classes " + unresolved
        )
    }

    override suspend fun copyImage(uri: Uri, target: File, resolver: ContentResolver): ImageFile {
        // The copy must finish before the probe reads dimensions from the target file.
        InterruptibleRunner.run(UriCopyTask(target, uri, resolver, 0))
        val probe = ImageProbe(target, 11)
        val options = probe.options
        val rotated = probe.isRotated
        // Width and height are swapped when the image is rotated. For example, a 4000×3000 stored
        // image flagged as rotated gives 3000 wide and 4000 high.
        return ImageFile(
            if (rotated.value) options.value.outHeight else options.value.outWidth,
            if (rotated.value) options.value.outWidth else options.value.outHeight,
            target
        )
    }

    override fun getFocusState(): FocusState = FocusState.UNKNOWN

    override fun shouldHitTestChildren(node: PointerTargetNode): Boolean = true

    override fun getExposureState(): ExposureState = ExposureState.UNKNOWN

    override fun reportCannotInferVisibility(descriptor: MemberDescriptorRef) {
        // Always throws with the descriptor in the message, so callers cannot go on past it.
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    /**
     * Matches createEntry: variant 7 gives the compact node with 14, and the others give the
     * extended node with 494, with the text wrapped in StringValue.
     */
    override fun createTypedEntry(value: Any?, name: String): TypedEntryNode = when (variant) {
        7 -> {
            val text = value as String?
            CompactTypedNode(name, null, null, null, StringValue(text), 14)
        }
        else -> {
            val text = value as String?
            ExtendedTypedNode(name, null, null, null, StringValue(text), null, null, null, null, 494)
        }
    }

    override fun getWhiteBalanceState(): WhiteBalanceState = WhiteBalanceState.UNKNOWN

    /**
     * Only variant 15 has a fixed name; every other variant falls back to Any.toString.
     */
    override fun toString(): String = when (variant) {
        15 -> "CompositionErrorContext"
        else -> super.toString()
    }
}
