/*
 * Acts as one shared callback object whose behaviour is chosen by `kind` and by what each
 * constructor stores in `target` and `payload`. Every method reads those two fields through
 * unchecked casts, so a method only works on an instance built by the constructor that stored the
 * matching types; any other pairing fails with ClassCastException. The duties served are
 * reflective prop setting for React Native view managers, gathering native modules from packages,
 * sending a parcel to a service, a cached hex digest of keys, merging request config from several
 * sources, a cached settings lookup through a content provider, and future callbacks that either
 * drive video encoder setup (kind 1) or complete a result holder.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.ViewManager

import java.util.concurrent.TimeUnit

class CallbackDispatcher : ChainSource, BitmapResultListener, ViewPropertyDelegate, ServiceResultHandler {
    /**
     * Second slot of per-kind state: an EntryList for kind 3, the setter map for kind 7, a
     * synchronized pool for kind 2, a StateContainer for kind 12, or whatever the generic
     * constructors pass.
     */
    @JvmField
    var payload: Any? = null

    // Selects which of the shared callbacks' behaviours this instance performs.
    @JvmField
    val kind: Int

    /**
     * First slot of per-kind state, cast by each method to the type it needs; stays null for the
     * kind-only constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 3: the items list is attached to the ListHolder before the initializer runs, so
     * everything the initializer adds lands in `flags`, which then backs the EntryList in
     * `payload`.
     */
    constructor(packages: Set<*>) {
        kind = 3
        target = packages

        val builder = ListHolderInitializer(this, 0)

        val jsonFlags = ListHolder()
        val flags = ArrayList<Any?>()
        jsonFlags.items = flags
        builder.invoke(jsonFlags)

        payload = EntryList(flags)
    }

    /**
     * Same effect as the next constructor with the arguments reordered; `marker` is not read.
     */
    constructor(kind: Int, target: Any?, payload: Any?, marker: Boolean) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    constructor(payload: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Kind 12: the checks run only after all three fields are assigned.
     */
    constructor(callContext: CallContext) {
        kind = 12
        payload = StateContainer()
        target = callContext
        RuntimeChecks.verify()
    }

    /**
     * Leaves `target` and `payload` null, so only code paths that read neither field can be used.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 7: looks up the setters once for the manager's runtime class so setProperty can resolve
     * props by name without reflecting again.
     */
    constructor(viewManager: ViewManager) {
        kind = 7
        target = viewManager

        payload = PropSetterRegistry.settersFor(viewManager.javaClass)
    }

    /**
     * Kind 2: the key cache and the pool of digest holders are both read by computeDigestHex.
     */
    constructor() {
        val cacheStore = KeyCache(1000L)
        val bitmapPool = ObjectPools.synchronizedPool(10, PoolItemFactory(26))

        kind = 2
        target = cacheStore
        payload = bitmapPool
    }

    /**
     * Resolves a setter by prop name; unknown names are ignored without error. The value is
     * converted with the view's context and passed to the setter by reflection on the stored
     * ViewManager.
     */
    override fun setProperty(view: View, propName: String, value: Any?) {
        val callback = payload as PropSetterMap
        val vm = this.target as ViewManager

        val setters = callback.setters
        val propSetter = setters.get(propName) as PropSetter?
        if (propSetter == null) {
            return
        }

        val name = propSetter.name
        try {
            val context = view.context
            val converted = propSetter.convert(context, value)

            val index = propSetter.index
            val method = propSetter.setter
            // A setter without an index takes (view, value); an indexed setter gets its index
            // between them, so one method can serve several props.
            if (index == null) {
                method.invoke(vm, view, converted)
            } else {
                method.invoke(vm, view, index, converted)
            }
        } catch (e1: Throwable) {
            ErrorLog.log(ViewManager::class.java, "Error while updating prop $name", e1)
            throw JSApplicationIllegalArgumentException(
                "Error while updating property '$name' of a view managed by: ${vm.name}",
                e1,
            )
        }
    }

    /**
     * Needs `target` to hold a List of ModulePackage. The first pass collects every package's
     * internal modules in list order and notes each CollectedPackage; singleton modules are
     * gathered in a second pass, so every createSingletonModules call happens after all
     * createInternalModules calls.
     */
    fun createNativeModules(context: ReactApplicationContext): ModuleSet {
        val modules = ArrayList<Any?>()
        val collector = PackageCollector()
        val uiModules = ArrayList<Any?>()
        collector.packages = uiModules

        val packages = target as List<ModulePackage>

        packages.forEach { `package` ->
            val nativeModules = `package`.createInternalModules(context)
            modules.addAll(nativeModules)

            if (`package` is CollectedPackage) {
                collector.packages.add(`package`)
            }
        }

        // The collector is appended after all package modules, and its list is already filled by
        // the first pass.
        modules.add(collector)

        val singletonModules = ArrayList<Any?>()
        packages.forEach {
            singletonModules.addAll(it.createSingletonModules(context))
        }

        return ModuleSet(modules, singletonModules)
    }

    /**
     * Writes the request, the pending intent and a binder stub wrapping the result sink into one
     * parcel, then transacts with code 70; the write order is the order the receiving side reads
     * them.
     */
    override fun accept(t: Any?, u: Any?) {
        val context = target as ServiceRequest
        val resolveIntent = payload as PendingIntent

        val channel = t as ServiceClient
        val result = u as ResultSink
        val future = ResultForwarder(result)
        val providerInfo = ResultCallbackStub(future)
        val service = channel.q() as ServiceProxy
        val parcel = service.obtainParcel()
        ParcelWriter.writeParcelable(parcel, context)
        ParcelWriter.writeParcelable(parcel, resolveIntent)
        ParcelWriter.writeBinder(parcel, providerInfo)
        service.transact(parcel, 70)
    }

    /**
     * Updates `count` under the buffer's own monitor, so code that also synchronizes on it sees
     * `count` equal to the list size at that moment.
     */
    override fun onReady() {
        val barcodeScanner = target as SizedBuffer
        synchronized(barcodeScanner) {
            barcodeScanner.count = barcodeScanner.items.size
        }
    }

    /**
     * With a recorded error the bitmap is first handed back to the sink and then the error is
     * thrown; with no error nothing is done.
     */
    override fun onCaptured(sink: BitmapSink, bitmap: Bitmap?) {
        val holder = payload as ErrorHolder
        val error = holder.error
        if (error != null) {
            bitmap?.let {
                sink.put(it)
            }
            throw error
        }
    }

    /**
     * The cache is checked under its lock, but the lock is dropped while hashing, so two threads
     * missing the same key may both compute it; both get the same string and the last put wins. A
     * hit is also put again.
     */
    fun computeDigestHex(input: CacheKey): String {
        var hash = synchronized(target as KeyCache) {
            (target as KeyCache).get(input) as String?
        }
        if (hash == null) {
            // The holder is returned to the pool in the finally block, so a failing digest does
            // not leak it.
            val stream = (payload as DigestPool).acquire() as DigestHolder
            hash = try {
                input.updateDigest(stream.digest)
                val md = stream.digest.digest()

                // The hex buffer is shared, so it is filled and copied under its own lock.
                val hexChars = HexChars.BUFFER
                synchronized(hexChars) {
                    // Byte 0xA7 becomes int -89; masking with 0xFF gives 167, shifted right by 4
                    // gives digit index 10, and the low nibble gives 7. The mask is needed because
                    // toInt sign-extends.
                    for (i in md.indices) {
                        val v = md[i].toInt()
                        val digits = HexChars.DIGITS
                        hexChars[i * 2] = digits[(v and 0xFF) ushr 4]
                        hexChars[i * 2 + 1] = digits[v and 0x0F]
                    }
                    // The string is built from the whole buffer, so its length is the buffer's
                    // length.
                    String(hexChars)
                }
            } finally {
                (payload as DigestPool).release(stream)
            }
        }
        synchronized(target as KeyCache) {
            (target as KeyCache).put(input, hash)
            return hash
        }
    }

    /**
     * True as soon as one source matches, stopping there; an empty list yields false.
     */
    suspend fun anyMatchSuspend(
        params: WidgetId2,
    ): Boolean {
        return (target as List<ConfigSource>).any { middleware ->
            middleware.matches(params)
        }
    }

    /**
     * Folds each non-null override into the result in list order, with later non-null fields
     * replacing earlier ones. Header maps are combined through MapUtils.merge with the accumulated
     * map first. Defaults are applied and the interval is clamped afterwards.
     */
    suspend fun mergeRequestConfig(
        params: WidgetId2,
    ): RequestConfig {
        var result = ConfigOverride.DEFAULT
        // The interval stays unclamped only when the first source supplied it.
        var intervalFromFirst = false

        (target as List<ConfigSource>).forEachIndexed { index, middleware ->
            val override = middleware.fetchOverride(params)
            if (override != null) {
                val interval = override.interval
                // Any later source supplying an interval resets the flag: if sources 0 and 2 both
                // give one, the flag ends false and clamping applies.
                if (interval != null) {
                    intervalFromFirst = index == 0
                }

                val baseHeaders = result.headers
                var headers = override.headers
                if (baseHeaders != null) {
                    headers = if (headers != null) MapUtils.merge(baseHeaders, headers) else baseHeaders
                }

                val baseTlsHeaders = result.tlsHeaders
                var tlsHeaders = override.tlsHeaders
                if (baseTlsHeaders != null) {
                    tlsHeaders = if (tlsHeaders != null) MapUtils.merge(baseTlsHeaders, tlsHeaders) else baseTlsHeaders
                }

                result = ConfigOverride(
                    override.address ?: result.address,
                    interval ?: result.interval,
                    override.enabled ?: result.enabled,
                    override.method ?: result.method,
                    headers,
                    tlsHeaders,
                    override.hosts ?: result.hosts,
                )
            }
        }

        // A proxy address is used only when some source matches and the merged address is not
        // blank.
        val passThroughHeaders = anyMatchSuspend(params)
        val retryIntervalInMinutes = 15
        // Falls back to 15 when no source gave an interval.
        var autoRetryInterval = result.interval ?: retryIntervalInMinutes.toLong()
        var proxyAddress: String? = null
        if (passThroughHeaders) {
            val address = result.address
            if (address != null && !StringChecks.isBlank(address)) {
                proxyAddress = address
            }
        }
        // Clamps to the range 15 to 1440, so 5 becomes 15 and 2000 becomes 1440; a value of 5 that
        // came from the first source alone stays 5.
        if (!intervalFromFirst) {
            autoRetryInterval = RangeUtils.clampInRange(
                autoRetryInterval,
                retryIntervalInMinutes.toLong(),
                24 * 60L,
            )
        }
        // A null `enabled` counts as true, so this is false only when no source matches or
        // `enabled` is explicitly false.
        val disableAutoHttpCode = passThroughHeaders && (result.enabled ?: true)
        return RequestConfig(
            proxyAddress,
            autoRetryInterval,
            disableAutoHttpCode,
            result.method ?: "GET",
            result.headers ?: NoEntries.INSTANCE,
            result.tlsHeaders ?: NoEntries.INSTANCE,
            result.hosts,
        )
    }

    /**
     * Keeps a process-wide cache in SettingsCache guarded by the class monitor. A version token is
     * taken under the lock, the provider is queried outside it, and the result is stored only if
     * the token is unchanged, so a value read before an invalidation never enters the cleared
     * cache.
     */
    fun queryCachedValue(): Any? {
        val context = target as ContextHolder
        val key = payload as String

        val ctx = context.context as Context
        val resolver = ctx.contentResolver

        val version = synchronized(SettingsCache::class.java) {
            // First use creates the map and token and registers an observer on the URI and its
            // descendants.
            if (SettingsCache.values == null) {
                SettingsCache.invalidated.set(false)

                SettingsCache.values = HashMap(16, 1.0f)
                SettingsCache.version = Any()

                val observer = SettingsObserver(null, 0)
                resolver.registerContentObserver(SettingsCache.CONTENT_URI, true, observer)
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.values?.clear()
                SettingsCache.firstDerivedCache.clear()
                SettingsCache.secondDerivedCache.clear()
                SettingsCache.thirdDerivedCache.clear()
                SettingsCache.fourthDerivedCache.clear()

                SettingsCache.version = Any()
            }

            val current = SettingsCache.version
            // containsKey tells a cached null apart from a missing key, so negative results are
            // also served from the cache.
            if (SettingsCache.values?.containsKey(key) == true) {
                return SettingsCache.values?.get(key)
            }
            current
        }

        // Not cached yet: ask the content provider.
        val cursor = resolver.query(SettingsCache.CONTENT_URI, null, null, arrayOf(key), null) ?: return null
        var value = try {
            if (cursor.moveToFirst()) {
                cursor.getString(1)
            } else {
                // No row is cached as a null entry, subject to the same version check.
                synchronized(SettingsCache::class.java) {
                    if (version === SettingsCache.version) {
                        SettingsCache.values!![key] = null
                    }
                }
                return null
            }
        } finally {
            cursor.close()
        }

        if (value != null && value.equals(null)) {
            value = null
        }

        synchronized(SettingsCache::class.java) {
            if (version === SettingsCache.version) {
                SettingsCache.values!![key] = value
            }
        }

        return value
    }

    override fun validateViewProp(view: View, s: String, array: ReadableArray) {
    }

    /**
     * Kind 1 handles a created video encoder; every other kind completes the target holder with
     * null and fails the check if set returns false.
     */
    override fun onSuccess(value: Any?) {
        var pendingToStart: RecordingHandle? = null
        when (kind) {
            1 -> {
                val videoEncoder = value as EncoderWrapper?
                TagLogger.debug("Recorder", "VideoEncoder is created. $videoEncoder")
                if (videoEncoder != null) {
                    // Requires that this request is still the recorder's current setup and that no
                    // encoder is installed yet.
                    Checks.checkState(null, (payload as EncoderSetup).recorder.currentSetup === target as EncoderSetupRequest)
                    Checks.checkState(null, (payload as EncoderSetup).recorder.videoEncoder == null)
                    val recorder = (payload as EncoderSetup).recorder
                    val request = target as EncoderSetupRequest
                    val encoder = request.encoder
                    recorder.videoEncoder = encoder
                    recorder.encoderInfo.setValue((encoder.config as EncoderConfig).inputInfo())
                    val format = recorder.videoEncoder.format
                    if (format.containsKey("bitrate")) {
                        format.getInteger("bitrate")
                    }
                    // A surface is kept only when surfaceMode is 4; otherwise the recorder gets
                    // null.
                    val surface = if (request.surfaceMode != 4) {
                        null
                    } else {
                        request.surface
                    }
                    recorder.surface = surface
                    recorder.updateSurface(surface)
                    FutureUtils.addCallback(
                        FutureUtils.wrap(request.releaseFuture),
                        SetupCallback(recorder, 0, request),
                        recorder.executor,
                    )

                    val current = (payload as EncoderSetup).recorder
                    var recordingToFinalize: RecordingHandle? = null
                    var finalizeError: RuntimeException? = null
                    var resumeAfterStart = false
                    var startNow = false
                    // Decisions are taken under the recorder lock, while starting, resuming or
                    // finalizing runs after it is released.
                    synchronized(current.lock) {
                        // The branches depend on RecorderState declaration order, so reordering
                        // that enum changes which branch runs.
                        when (val ordinal = current.state.ordinal) {
                            0 -> current.setState(RecorderState.IDLING)

                            1, 2 -> {
                                resumeAfterStart = ordinal == 2
                                if (current.runningRecording == null) {
                                    // With source state 3 the pending recording is finalized with
                                    // PENDING_FAILURE rather than started.
                                    if (current.sourceState == 3) {
                                        recordingToFinalize = current.pendingRecording
                                        current.pendingRecording = null
                                        current.onPendingCleared()
                                        finalizeError = VideoRecorder.PENDING_FAILURE
                                    } else {
                                        pendingToStart = current.takePending(current.state)
                                    }
                                }
                            }

                            3, 7 -> throw AssertionError("Incorrectly invoke onConfigured() in state ${current.state}")

                            4, 5 -> {
                                resumeAfterStart = ordinal == 5
                                Checks.checkState(
                                    "Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                    current.activeRecording?.isPersistent == true,
                                )
                                startNow = true
                            }

                            6 -> throw AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.")

                            8 -> TagLogger.warn("Recorder", "onConfigured() was invoked when the Recorder had encountered error")
                        }
                    }

                    // Only one action runs: an immediate restart wins over a pending start, which
                    // wins over finalizing.
                    if (startNow) {
                        current.setupRecording(current.activeRecording, true)
                        current.videoEncoder.start()
                        if (current.needsStatusUpdate) {
                            val active = current.activeRecording
                            val options = active.options
                            val stats = current.currentStats()
                            active.notifyEvent(StatusEvent(options, stats), true)
                            current.needsStatusUpdate = false
                        }
                        // For ordinals 2 and 5 the encoder is paused right after starting.
                        if (resumeAfterStart) {
                            current.videoEncoder.pause()
                        }
                    } else if (pendingToStart != null) {
                        current.startPending(pendingToStart!!, resumeAfterStart)
                    } else if (recordingToFinalize != null) {
                        current.finalizeRecording(recordingToFinalize!!, 4, finalizeError)
                    }
                }
            }
            else -> {
                ksaCompletion()
            }
        }
    }

    private fun ksaCompletion() {
        Checks.checkState(null, (target as ResultCompleter).set(null))
    }

    /**
     * Kind 1 retries the setup while retryCount is below maxRetries: with maxRetries 3, three
     * retries are scheduled and the fourth error falls through to the error state. Other kinds
     * cancel the payload on cancellation and otherwise complete the target with null.
     */
    override fun onError(error: Throwable) {
        when (kind) {
            1 -> {
                TagLogger.error("Recorder", "VideoEncoder Setup error: $error", error)
                val data = payload as EncoderSetup
                if (data.retryCount < data.maxRetries) {
                    data.retryCount++
                    // Retry the setup later on the recorder's executor.
                    val command = CallbackTask(16, this)
                    val currentCommand = data.recorder.executor
                    data.retryFuture = SchedulerProvider.mainScheduler().schedule(
                        DispatchTask(currentCommand, 11, command),
                        VideoRecorder.RETRY_DELAY_MS,
                        TimeUnit.MILLISECONDS,
                    )
                } else {
                    val recorder = data.recorder
                    var newState: RecordingHandle? = null
                    // States 0, 1 and 2 move to ERROR with stream id -1; a pending recording taken
                    // in states 1 or 2 is finalized with code 7 outside the lock, and ordinal 8
                    // matches no branch.
                    synchronized(recorder.lock) {
                        when (recorder.state.ordinal) {
                            1, 2 -> {
                                newState = recorder.pendingRecording
                                recorder.pendingRecording = null
                                recorder.setStreamId(-1)
                                recorder.setState(RecorderState.ERROR)
                            }

                            0 -> {
                                recorder.setStreamId(-1)
                                recorder.setState(RecorderState.ERROR)
                            }

                            3, 4, 5, 6, 7 -> throw AssertionError(
                                "Encountered encoder setup error while in unexpected state ${recorder.state}: $error",
                            )
                        }
                    }
                    newState?.let {
                        recorder.finalizeRecording(
                            it,
                            7,
                            error,
                        )
                    }
                }
            }
            else -> {
                if (error is CancelledException) {
                    Checks.checkState(null, (payload as CancellableResult).cancel(false))
                } else {
                    val future = target as ResultCompleter
                    Checks.checkState(null, future.set(null))
                }
            }
        }
    }

}
