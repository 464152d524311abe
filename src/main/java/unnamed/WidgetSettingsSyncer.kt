/*
 * Gathers unrelated callbacks behind one class that implements many interfaces; kind is read only
 * by toString, so every instance behaves the same apart from the name that kind 6 reports. The
 * members cover drawable transcoding by source type, re-unpacking native libraries after a link
 * error, hit testing through the outer coordinator, window bounds worked out by reflection, and
 * queuing widget update work with WorkManager. The companion adds helpers for type argument
 * projection and not-null wrapping. Both scheduling methods load the widget's fetch config first
 * and share defaultConstraints, the worker tag and the widget_id input key; the companion also
 * holds prebuilt instances and a lazily created oldInstance.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest as OneTimeRequest
import androidx.work.PeriodicWorkRequest as PeriodicRequest
import androidx.work.WorkManager as WorkScheduler
import com.facebook.react.bridge.ReactApplicationContext
import java.lang.reflect.InvocationTargetException
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import quavatec.widget.QuavatecWidgetUpdateWorker
import unnamed.DataValidator as WorkDataHelper
import unnamed.NetworkRequestHolder as NetworkRequestSpec
import unnamed.WidgetId as WidgetKey
import unnamed.WorkConstraints as UpdateConstraints
import unnamed.WorkSpecEditor as WorkRequestBuilder

class WidgetSettingsSyncer(@JvmField val kind: Int) : Function2CanvasDrawScope, Function2Accessibility, Function2Trailing, Function2Widget, Function2Fas, strictEquals2, ScopedCallback, Function3Group, internalGetResolver {

    /**
     * Each of the four source types gets its own copy class and a tag from 0 to 3, and the first
     * matching check wins. Copies are marked unshared and carry the enabled option; any other
     * source yields null. The option must be set, since casting a missing value to Boolean throws.
     */
    override fun transcode(resource: ResourceHandle, options: OptionSet): ResourceHandle? {
        val source = resource.get() as SourceDrawable
        val enabled = options.get(DecodeOptions.ENABLED_FLAG) as Boolean
        if (source is StaticSource) {
            val copy: DrawableCopy = StaticCopy(source)
            copy.shared = false
            copy.optionEnabled = enabled
            return TranscodedResource(copy, copy, 0)
        }
        if (source is AnimatedSource) {
            val copy: DrawableCopy = AnimatedCopy(source)
            copy.shared = false
            copy.optionEnabled = enabled
            return TranscodedResource(copy, copy, 1)
        }
        if (source is VectorSource) {
            val copy: DrawableCopy = VectorCopy(source)
            copy.shared = false
            copy.optionEnabled = enabled
            return TranscodedResource(copy, copy, 2)
        }
        if (source is LayeredSource) {
            val copy: DrawableCopy = LayeredCopy(source)
            copy.shared = false
            copy.optionEnabled = enabled
            return TranscodedResource(copy, copy, 3)
        }
        return null
    }

    override fun produce(o: Any?): Any? {
        return o
    }

    // Returns true when the trial render produced a result; any failure is logged and reported as false.
    suspend fun trialRender(context: Context, widget: DynamicWidget, content: String, map: Map<*, *>): Boolean {
        val result: Any?
        try {
            // Catching Throwable covers coroutine cancellation as well as errors; each is logged
            // with the widget id and reported as false.
            result = TrialRenderer.render(context, widget, content, map)
        } catch (e: Throwable) {
            Log.e("QuavatecDynamicTrialRender", "Trial render for '" + widget.id() + "' threw: " + e.message)
            return false
        }
        // A render that returns null also counts as failure, without a log entry.
        return result != null
    }

    override fun asBytes(o: Any?): Any? {
        // null passes through the nullable cast; any value that is not a ByteArray throws
        // ClassCastException.
        return o as ByteArray?
    }

    override fun nameOf(item: ItemRef): String {
        return (item as NamedItem).name
    }

    override fun recover(e: UnsatisfiedLinkError, sources: Array<LibrarySource>): Boolean {
        // Only a SoLinkError that is not a SkippedLinkError is handled; every other link error
        // returns false at once.
        if (e !is SoLinkError || e is SkippedLinkError) {
            return false
        }
        val libraryName = e.libraryName
        Log.e(
            "SoLoader",
            StringBuilder("Reunpacking NonApk UnpackingSoSources due to ").append(e)
                .append(if (libraryName == null) "" else ", retrying for specific library " + libraryName).toString()
        )
        // Every UnpackingSource except ApkSource is prepared again in turn. The first exception
        // stops the loop with false, and sources already prepared stay prepared.
        for (source in sources) {
            if (source is UnpackingSource) {
                if (source !is ApkSource) {
                    try {
                        Log.e("SoLoader", "Runpacking " + source.label())
                        source.prepare(2)
                    } catch (e2: Exception) {
                        Log.e(
                            "SoLoader",
                            "Encountered an exception while reunpacking " + source.label() + " for library " + libraryName + ": ",
                            e2
                        )
                        return false
                    }
                }
            }
        }
        // Also true when no source needed re-unpacking.
        return true
    }

    override fun hitTest(node: LayoutTreeNode, position: Long, results: HitResults, isTouch: Boolean, isInLayer: Boolean) {
        val nodes = node.nodes
        val outer = nodes.outer as Coordinator
        // The position is moved into the outer coordinator's local space before the hit test runs
        // there.
        val localPosition = outer.toLocal(position)
        (nodes.outer as Coordinator).hitTest(Coordinator.HIT_SOURCE, localPosition, results, true, isInLayer)
    }

    override fun createValue(o: Any?, name: String): PropertyValue {
        val value = o as String
        // Wraps the string under the given name; the other slots are left null.
        return TextPropertyValue(name, null, null, null, null, value, null, null, null, 478)
    }

    override fun getReturnType(): ReturnKind {
        return ReturnKind.JS_ARRAY_BUFFER
    }

    override fun isEquivalent(a: Any?, b: Any?): Boolean {
        // Returning false for every pair makes any two values, even the same object, count as
        // different.
        return false
    }

    override fun isImmutableFlag(element: NodeElement): Boolean {
        return false
    }

    fun isPlaceholder(sequence: CharSequence): Boolean {
        return sequence is PlaceholderSequence
    }

    override fun code(): Int {
        return 8
    }

    /**
     * Starts from the app bounds or the multi-window bounds. It then stretches them over the
     * navigation bar and, if they still fall short of the real display size, over the display
     * cutout insets. Reflection failures fall back to display-size values instead of throwing.
     */
    override fun computeWindowBounds(activity: Activity): Rect {
        val rect = Rect()
        val configuration = activity.resources.configuration
        var cutout: DisplayCutout? = null
        // Read the bounds from the hidden window configuration, falling back to the display size.
        try {
            // Configuration's windowConfiguration field is hidden, so it is opened by reflection;
            // multi-window mode takes getBounds, otherwise getAppBounds.
            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            if (activity.isInMultiWindowMode) {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            }
        } catch (e: Exception) {
            // Only the four reflection failures fall back to the display's rect size; anything
            // else is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException
                && e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(BoundsLogger.TAG, e)
            activity.windowManager.defaultDisplay.getRectSize(rect)
        }
        val defaultDisplay = activity.windowManager.defaultDisplay
        val point = Point()
        // getRealSize gives the full display, which the edge checks below compare against.
        defaultDisplay.getRealSize(point)
        if (!activity.isInMultiWindowMode) {
            val resources = activity.resources
            // A missing dimen gives identifier 0, and the bar is then treated as 0 px tall.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val dimensionPixelSize: Int
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier)
            } else {
                dimensionPixelSize = 0
            }
            // Example: with a real size of 1080x2400, a rect bottom of 2274 and a bar of 126, the
            // sum is 2400, so the bottom is extended. Failing that, a right edge of 954 grows to
            // 1080, and a left edge equal to the bar height is moved to 0.
            val bottomWithBar = rect.bottom + dimensionPixelSize
            if (bottomWithBar == point.y) {
                rect.bottom = bottomWithBar
            } else {
                val rightWithBar = rect.right + dimensionPixelSize
                if (rightWithBar == point.x) {
                    rect.right = rightWithBar
                } else if (rect.left == dimensionPixelSize) {
                    rect.left = 0
                }
            }
        }
        // Cutouts are only considered when the rect is still narrower or shorter than the display
        // and the activity is not in multi-window mode.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
            // Extend the bounds over the display cutout, read from the hidden DisplayInfo.
            try {
                val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                constructor.isAccessible = true
                val displayInfo = constructor.newInstance()
                val displayClass = defaultDisplay.javaClass
                val declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                declaredMethod.isAccessible = true
                declaredMethod.invoke(defaultDisplay, displayInfo)
                val declaredField = displayInfo.javaClass.getDeclaredField("displayCutout")
                declaredField.isAccessible = true
                val value = declaredField.get(displayInfo)
                if (value is DisplayCutout) {
                    cutout = value
                }
            } catch (e: Exception) {
                // Same policy as above: reflection failures are logged and cutout stays null, so
                // no inset adjustment happens.
                if (e !is ClassNotFoundException && e !is NoSuchMethodException
                    && e !is NoSuchFieldException && e !is IllegalAccessException
                    && e !is InvocationTargetException && e !is InstantiationException
                ) {
                    throw e
                }
                Log.w(BoundsLogger.TAG, e)
            }
            if (cutout != null) {
                // Each edge moves only when its gap to the display edge equals the cutout's safe
                // inset on that side; for example, a top of 80 with a safeInsetTop of 80 becomes
                // 0.
                if (rect.left == cutout.safeInsetLeft) {
                    rect.left = 0
                }
                if (point.x - rect.right == cutout.safeInsetRight) {
                    val right = rect.right
                    rect.right = cutout.safeInsetRight + right
                }
                if (rect.top == cutout.safeInsetTop) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == cutout.safeInsetBottom) {
                    val bottom = rect.bottom
                    rect.bottom = cutout.safeInsetBottom + bottom
                }
            }
        }
        return rect
    }

    /**
     * Needs a WidgetFetchConfig from the shared registry; with fetching disabled it returns false
     * and queues nothing. A plain enqueue adds a new one-time request on every call, with no
     * de-duplication per widget.
     */
    suspend fun scheduleImmediateUpdate(context: Context, widgetId: String): Boolean {
        val configSource = WidgetConfigRegistry.shared.sourceFor(context)
        val key = WidgetKey(widgetId)
        val config = configSource.load(key)
        if (!(config as WidgetFetchConfig).isFetchEnabled()) {
            Log.d("QuavatecWidgetScheduler", "No server url for widget '" + widgetId + "', skipping immediate update")
            return false
        }
        val builder: WorkRequestBuilder = OneTimeRequestBuilder(QuavatecWidgetUpdateWorker::class.java, 0)
        val map = LinkedHashMap<Any?, Any?>()
        map["widget_id"] = widgetId
        val data = WorkData(map)
        // The input data is checked before it is attached to the request.
        WorkDataHelper.check(data)
        val builder1: WorkRequestBuilder = builder.setInput(data) as OneTimeRequestBuilder
        val constraints = defaultConstraints()
        (builder1.spec as WorkSpecRecord).constraints = constraints
        (builder1.tags as MutableSet<Any?>).add("QuavatecWidgetUpdateWorker")
        // Constraints and the worker tag are set on the builder before build, so they end up in
        // the request.
        val request = builder1.build() as OneTimeRequest
        WorkScheduler.getInstance(context).enqueue(request)
        Log.d("QuavatecWidgetScheduler", "Enqueued immediate update for widget '" + widgetId + "'")
        return true
    }

    override fun acceptsChildren(node: LayoutTreeNode): Boolean {
        val config = node.semanticsConfig()
        // Only a present config with clearing set rejects children; no config means children are
        // accepted.
        return !(config != null && config.clearing)
    }

    /**
     * A disabled config cancels the widget's unique periodic work instead of scheduling. Otherwise
     * the request runs every intervalMinutes under the same constraints, tag and input as the
     * immediate update.
     */
    suspend fun schedulePeriodicUpdate(context: ReactApplicationContext, widgetId: String) {
        val key = WidgetKey(widgetId)
        val configSource = WidgetConfigRegistry.shared.sourceFor(context)
        val config = configSource.load(key) as WidgetFetchConfig
        val enabled = config.isFetchEnabled()
        val interval = config.intervalMinutes
        if (!enabled) {
            WorkScheduler.getInstance(context).cancelUniqueWork("quavatec_widget_update_" + widgetId)
            Log.d("QuavatecWidgetScheduler", "Cancelled periodic update for widget '" + widgetId + "'")
            Log.d("QuavatecWidgetScheduler", "Not scheduling '" + widgetId + "': no url, or fetching is disabled")
            return
        }
        val builder: WorkRequestBuilder = PeriodicRequestBuilder(QuavatecWidgetUpdateWorker::class.java, interval)
        val map = LinkedHashMap<Any?, Any?>()
        map["widget_id"] = widgetId
        val data = WorkData(map)
        WorkDataHelper.check(data)
        val builder1: WorkRequestBuilder = builder.setInput(data) as PeriodicRequestBuilder
        val constraints = defaultConstraints()
        (builder1.spec as WorkSpecRecord).constraints = constraints
        (builder1.tags as MutableSet<Any?>).add("QuavatecWidgetUpdateWorker")
        val request = builder1.build() as PeriodicRequest
        // A unique name per widget with the UPDATE policy keeps one periodic chain per widget and
        // applies a new interval or input to it rather than adding a second.
        WorkScheduler.getInstance(context).enqueueUniquePeriodicWork("quavatec_widget_update_" + widgetId, ExistingPeriodicWorkPolicy.UPDATE, request)
        Log.d(
            "QuavatecWidgetScheduler",
            TextJoin.numberAfter(interval, "Scheduled periodic update for widget '", widgetId, "' every ").append("min").toString()
        )
    }

    override fun createStyleValue(o: Any?, name: String): StyleValue {
        val value = o as String
        // Same as createValue, but the string is wrapped in a TextHolder first.
        return StyledPropertyValue(name, null, null, null, null, TextHolder(value), null, null, null, 478)
    }

    override fun toString(): String {
        // Only kind 6 has its own name; all other kinds use the default Object string.
        return when (kind) {
            6 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var oldInstance: WidgetSettingsSyncer? = null

        @JvmField
        val KIND_ONE = WidgetSettingsSyncer(1)

        @JvmField
        val KIND_TWO = WidgetSettingsSyncer(2)

        @JvmField
        val KIND_THREE = WidgetSettingsSyncer(3)

        @JvmField
        val KIND_FOUR = WidgetSettingsSyncer(4)

        @JvmField
        val NEVER_EQUAL_POLICY = WidgetSettingsSyncer(6)

        @JvmField
        val KIND_SEVEN = WidgetSettingsSyncer(7)

        /**
         * A separate object from KIND_SEVEN with the same kind, so only reference identity tells
         * these kind 7 instances apart.
         */
        @JvmField
        val KIND_SEVEN_SECOND = WidgetSettingsSyncer(7)

        @JvmField
        val KIND_SEVEN_THIRD = WidgetSettingsSyncer(7)

        @JvmField
        val KIND_SEVEN_FOURTH = WidgetSettingsSyncer(7)

        @JvmField
        val KIND_SEVEN_FIFTH = WidgetSettingsSyncer(7)

        @JvmField
        val KIND_SEVEN_SIXTH = WidgetSettingsSyncer(7)

        @JvmField
        val KIND_EIGHT = WidgetSettingsSyncer(8)

        @JvmField
        val KIND_NINE = WidgetSettingsSyncer(9)

        @JvmField
        val KIND_10 = WidgetSettingsSyncer(10)

        @JvmField
        val KIND_ELEVEN = WidgetSettingsSyncer(11)

        /**
         * Non-raw attributes are first made INFLEXIBLE. The first two flexibility ordinals give
         * three outcomes: Nothing as an invariant argument when the parameter's variance disallows
         * out, an out projection of erasedType when its constructor has parameters, and a star
         * projection otherwise. The third ordinal gives erasedType as an invariant argument, and
         * any other ordinal throws.
         */
        @JvmStatic
        fun projectTypeArgument(
            parameter: TypeParam,
            attributes: TypeAttributes,
            erasure: ErasureContext,
            erasedType: BaseType
        ): TypeArgument {
            var attrs = attributes
            if (!attrs.isRaw) {
                attrs = TypeAttributes.copyWith(attrs, TypeFlexibility.INFLEXIBLE, false, null, null, 61)
            }
            val ordinal = attrs.flexibility.ordinal
            val invariant = ProjectionVariance.INVARIANT
            return when (ordinal) {
                0, 1 -> {
                    if (!parameter.variance().allowsOut) {
                        VariantTypeArgument(DescriptorHelper.builtInsOf(parameter).nothingType(), invariant)
                    } else if (erasedType.typeConstructor().parameters.isNotEmpty()) {
                        VariantTypeArgument(erasedType, ProjectionVariance.OUT_VARIANCE)
                    } else {
                        TypeHelper.starProjection(parameter, attrs)
                    }
                }
                2 -> VariantTypeArgument(erasedType, invariant)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Looks up the mutable counterpart of a read-only collection class by its name and
         * resolves it through the class's built-ins; a class missing from the mapping is passed to
         * Failures.throwIllegalState.
         */
        @JvmStatic
        fun toMutableCollection(classRef: ClassDescriptorRef): ClassDescriptorRef? {
            val unsafeName = NameHelper.unsafeNameOf(classRef)
            val mutableName = CollectionMappings.readOnlyToMutable.get(unsafeName) as QualifiedName?
            if (mutableName != null) {
                return DescriptorHelper.builtInsOf(classRef).classByName(mutableName)
            }
            Failures.throwIllegalState(classRef, " is not a read-only collection", "Given class ")
            return null
        }

        /**
         * Already-wrapped types return unchanged. Only type parameters and stub types are
         * candidates, and anything else yields null. An uninitialized lazy parameter is always
         * wrapped. With flag set and a type parameter classifier, wrapping follows
         * TypeHelper.isNullable; otherwise the type is wrapped when the nullable top type is not
         * its subtype. The wrapper holds the non-null variant of the unwrapped type.
         */
        @JvmStatic
        fun wrapNotNull(type: UnwrappedType, flag: Boolean): NotNullTypeWrapper? {
            if (type is NotNullTypeWrapper) {
                return type
            }
            type.typeConstructor()
            val wrap: Boolean
            if (type.typeConstructor().classifier() !is TypeParam && type !is StubType) {
                wrap = false
            } else {
                val classifier = type.typeConstructor().classifier()
                val lazyParam: LazyTypeParam? = if (classifier is LazyTypeParam) classifier else null
                wrap = if (lazyParam == null || lazyParam.initialized) {
                    if (flag && type.typeConstructor().classifier() is TypeParam) {
                        TypeHelper.isNullable(type)
                    } else {
                        !SubtypeChecker.isSubtype(
                            TypeLibrary.shared.nullableTop(),
                            TypeUnwrapper.unwrap(type),
                            SubtypingOptions.STANDARD
                        )
                    }
                } else {
                    true
                }
            }
            if (wrap) {
                // For flexible types, the lower and upper bounds must share a type constructor.
                if (type is FlexibleTypeRef) {
                    TypeAsserts.sameConstructor(type.lower.typeConstructor(), type.upper.typeConstructor())
                }
                return NotNullTypeWrapper(TypeUnwrapper.unwrap(type).withNullability(false), flag)
            }
            return null
        }

        @JvmStatic
        fun defaultConstraints(): UpdateConstraints {
            val set = LinkedHashSet<Any?>()
            val request = NetworkRequestSpec(null)
            val set1 = CollectionHelpers.copyToSet(set)
            return UpdateConstraints(request, 2, false, false, false, false, -1L, -1L, set1)
        }

        @JvmStatic
        fun wrapSource(handle: SourceHandle): SourceWrapper {
            // Throws ClassCastException unless the handle is a MutableSourceHandle.
            return SourceWrapper(handle as MutableSourceHandle)
        }

        /**
         * Synchronized on the companion, so concurrent callers create at most one kind-0
         * oldInstance; later calls keep the existing one.
         */
        @JvmStatic
        @Synchronized
        fun intEnumValue() {
            if (oldInstance == null) {
                oldInstance = WidgetSettingsSyncer(0)
            }
        }
    }
}
