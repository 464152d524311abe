/*
 * Bundles unrelated adapter roles into one class, most of them forwarding Kotlin type-system
 * queries to TypeSystemOps and handing this instance back in where a context is needed. Derived
 * queries such as hasFlexibleNullability, isNothing and isCapturedType are built from the simpler
 * lowerBoundIfFlexible, upperBoundIfFlexible, lowerConstructor and originalIfNotNull helpers in
 * the same class. Other members cache cipher suites in the shared CipherComparator.instances map,
 * load native libraries, open media sources, write byte buffers to files, map attendee enums and
 * push server payloads to home-screen widgets. The kind field is the only per-instance state and
 * changes only convert and getReturnType.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker
import expo.modules.calendar.next.records.AttendeeRole
import expo.modules.calendar.next.records.AttendeeStatus
import expo.modules.calendar.next.records.AttendeeType
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only kind 3 picks different branches in convert and getReturnType; every other value takes the
 * array path.
 */
class WidgetUpdater(@JvmField val kind: Int)
	: TypeSystemAccess, SyntheticMemberProvider, MediaSourceInitializer, FileEncoder, ChildrenProvider,
	AnyValueConverter, ResultContinuation, FlagSupplier, BundleContinuation, IdentityMapper, SizeCalculator,
	TypeIntersecting, LifecycleHook {

	/**
	 * The helper argument is not read; instances built this way get kind 20.
	 */
	constructor(helper: MarkdownContactsHelper) : this(20)

	override fun typeConstructor(type: TypeTerm): TypeConstructorTerm = TypeSystemOps.typeConstructor(type)

	override fun attachConstructor(type: TypeTerm, owner: TypeConstructorMark) = Unit

	override fun captureStatus(type: CapturedTypeMark): CaptureStatusKind = TypeSystemOps.captureStatus(type)

	override fun asArgumentList(type: TypeTerm): TypeArgumentListMark = TypeSystemOps.asArgumentList(type)

	/**
	 * True only when the type converts to a simple type and that simple type has a not-null view;
	 * non-simple types give false.
	 */
	override fun isSimpleNotNullType(type: TypeMark): Boolean {
		val simple = TypeSystemOps.asSimpleType(type)
		return (if (simple != null) TypeSystemOps.asNotNullType(simple) else null) != null
	}

	override fun createFlexibleType(lower: SimpleTypeMark, upper: SimpleTypeMark): UnwrappedTypeTerm =
		TypeSystemOps.createFlexibleType(this, lower, upper)

	override fun asSimpleReference(type: TypeMark): SimpleTypeTerm? = TypeSystemOps.asSimpleType(type)

	override fun makeNotNull(type: TypeMark): TypeMark = TypeSystemOps.makeNotNull(this, type)

	override fun isNotNullType(type: TypeTerm): Boolean = TypeSystemOps.asNotNullType(type) != null

	override fun varianceOf(argument: TypeArgumentMark): VarianceKind = TypeSystemOps.variance(argument)

	override fun generateMembers(owner: ClassEntry, result: List<*>) = Unit

	/** Returns the cached suite for [cipherName], trying its TLS_/SSL_ counterpart before creating a new one. */
	@Synchronized
	fun get(cipherName: String): CipherComparator {
		// Lookups and inserts go through the shared CipherComparator.instances map, so one name
		// always maps to one stored instance after the first call.
		var result = CipherComparator.instances[cipherName]
		if (result == null) {
			// Try the TLS_/SSL_ counterpart before creating a new entry
			val altName = when {
				cipherName.startsWith("TLS_") -> "SSL_${cipherName.substring(4)}"
				cipherName.startsWith("SSL_") -> "TLS_${cipherName.substring(4)}"
				else -> cipherName
			}
			// When the counterpart exists, that same object is also stored under the requested
			// name, so both spellings share one instance; otherwise a new one is built with the
			// requested name, not the counterpart.
			result = CipherComparator.instances[altName] ?: CipherComparator(cipherName)
			CipherComparator.instances[cipherName] = result
		}
		return result
	}

	override fun isAnyType(type: TypeTerm): Boolean =
		TypeSystemOps.isAnyConstructor(TypeSystemOps.typeConstructor(type))

	/** Loads the native library at [path]; fails when any load listener is registered. */
	fun loadLibrary(flags: Int, path: String) {
		// The listener array is checked before loading, in the failure path and after a successful
		// load; a non-empty array at any point ends the call with NullPointerException.
		val listenerRef = NativeLoader.listeners
		val before = listenerRef.get() as Array<*>?
		if (before != null && before.isNotEmpty()) {
			throw NullPointerException()
		}
		try {
			System.load(path)
		} catch (e: Throwable) {
			// The rethrow goes through finally first, so if listeners are present there the
			// NullPointerException replaces the load error.
			try {
				throw e
			} finally {
				val failed = NativeLoader.listeners.get() as Array<*>?
				if (failed != null && failed.isNotEmpty()) {
					throw NullPointerException()
				}
			}
		}
		val after = listenerRef.get() as Array<*>?
		if (after != null && after.isNotEmpty()) {
			throw NullPointerException()
		}
	}

	override fun asCapturedType(type: SimpleTypeTerm): CapturedTypeMark? = TypeSystemOps.asCapturedType(this, type)

	/**
	 * Falls back to the input unchanged when it is not simple or when withNullability gives null.
	 */
	fun nullableOrSelf(type: TypeMark): TypeMark {
		val simple = TypeSystemOps.asSimpleType(type)
		if (simple != null) {
			val nullable = TypeSystemOps.withNullability(simple, true)
			if (nullable != null) {
				return nullable
			}
		}
		return type
	}

	/**
	 * A bundle containing that key completes with null instead of the bundle; a null result also
	 * completes with null.
	 */
	override fun onBundleResult(result: Any?): PendingResult {
		val bundle = result as Bundle?
		if (bundle != null && bundle.containsKey("google.messenger")) {
			return TaskResults.completed(null)
		}
		return TaskResults.completed(bundle)
	}

	fun newTypeCheckState(): TypeCheckState = TypeCheckStates.create(false, this, null)

	override fun supertypePolicy(type: TypeTerm): TypePolicy = TypeSystemOps.supertypePolicy(this, type)

	/**
	 * Unwraps a not-null wrapper to its original type; any other input is cast directly and throws
	 * ClassCastException if it is not a SimpleTypeMark.
	 */
	fun originalIfNotNull(type: TypeTerm): SimpleTypeMark =
		TypeSystemOps.asNotNullType(type)?.original ?: type as SimpleTypeMark

	@Throws(IOException::class)
	override fun setExtractorSource(extractor: MediaExtractor, source: Any?) {
		// Any source other than an AssetFileDescriptor throws ClassCastException; offset and
		// length limit reading to the asset's region of the underlying file.
		val descriptor = source as AssetFileDescriptor
		extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
	}

	/** Runs [request] for the given index on the IO dispatcher. */
	suspend fun loadInBackground(context: Context, request: RenderRequest, index: Int): Any =
		withContext(Dispatchers.IO) {
			// The caller suspends until render returns; its result is passed back unchanged.
			request.render(context, index)
		}

	override fun possibleIntegerTypes(type: TypeTerm): Collection<*> = TypeSystemOps.possibleIntegerTypes(this, type)

	override fun unwrapped(type: TypeMark): UnwrappedTypeTerm = TypeSystemOps.unwrapped(type)

	override fun argumentType(argument: TypeArgumentMark): UnwrappedTypeTerm = TypeSystemOps.argumentType(this, argument)

	override fun checkType(type: TypeTerm) {
		TypeSystemOps.checkType(type)
	}

	override fun parametersCount(owner: TypeConstructorMark): Int = TypeSystemOps.parametersCount(owner)

	override fun dependsOn(parameter: TypeParameterMark, owner: TypeConstructorMark): Boolean =
		TypeSystemOps.dependsOn(parameter, owner)

	/**
	 * Prefers the upper bound of a flexible type; otherwise the type must be simple, or the !!
	 * throws NullPointerException.
	 */
	override fun upperBoundIfFlexible(type: TypeMark): SimpleTypeTerm {
		val flexible = TypeSystemOps.asFlexibleType(type)
		if (flexible != null) {
			val upper = TypeSystemOps.upperBound(flexible)
			if (upper != null) {
				return upper
			}
		}
		return TypeSystemOps.asSimpleType(type)!!
	}

	override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
		// Only IOException is turned into false; other exceptions, including a failed cast,
		// propagate.
		val buffer = data as ByteBuffer
		return try {
			ByteBufferFiles.writeToFile(buffer, file)
			true
		} catch (e: IOException) {
			// Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
			// for this tag.
			if (Log.isLoggable("ByteBufferEncoder", 3)) {
				Log.d("ByteBufferEncoder", "Failed to write data", e)
			}
			false
		}
	}

	override fun makeNonNullableType(type: TypeTerm): SimpleTypeTerm? = TypeSystemOps.withNullability(type, false)

	override fun makeNullableType(type: TypeTerm): SimpleTypeTerm? = TypeSystemOps.withNullability(type, true)

	/**
	 * Kind 3 defers to ValueConverters; every other kind expects a Pair, turning null into null
	 * and a pair into an array, which matches WRITEABLE_ARRAY from getReturnType.
	 */
	override fun convert(value: Any?): Any? = when (kind) {
		3 -> ValueConverters.convertTo(2, value)
		else -> {
			val pair = value as Pair<*, *>?
			if (pair != null) PairArrays.toArray(pair, ElementWriters.DEFAULT) else null
		}
	}

	override fun onDeclaration(declaration: DeclarationRef) = Unit

	override fun intersectTypes(types: ArrayList<UnwrappedTypeTerm>): UnwrappedTypeTerm {
		// An empty list is rejected and a single type is returned as is, so the steps below see at
		// least two types.
		when (types.size) {
			0 -> error("Expected some types")
			1 -> return types.single()
		}
		var hasErrorType = false
		var hasFlexibleTypes = false
		// Lower bounds are collected and both flags are set over the whole list before either is
		// checked; any element that is neither simple nor flexible throws.
		val lowerBounds = types.map { type ->
			hasErrorType = hasErrorType || ErrorTypes.isError(type)
			when (type) {
				is SimpleTypeTerm -> type
				is FlexibleTypeTerm -> {
					hasFlexibleTypes = true
					type.lowerBound
				}
				else -> throw NoWhenBranchMatchedException()
			}
		}
		// One error type among the inputs turns the whole intersection into an error type whose
		// text lists all inputs.
		if (hasErrorType) {
			return ErrorTypeFactory.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
		}
		if (!hasFlexibleTypes) {
			return TypeIntersection.intersect(lowerBounds)
		}
		// Example: for [String, (Int..Int?)] the lower bounds are [String, Int] and the upper
		// bounds are [String, Int?], giving a flexible result from the two intersections.
		val upperBounds = types.map { FlexibleTypes.upperIfFlexible(it) }
		return TypeFactory.flexibleType(TypeIntersection.intersect(lowerBounds), TypeIntersection.intersect(upperBounds))
	}

	override fun asDynamicType(type: TypeMark): DynamicTypeMark? = TypeSystemOps.asDynamicType(type)

	override fun argumentsCount(type: TypeMark): Int = TypeSystemOps.argumentsCount(type)

	override fun upperBound(flexible: FlexibleTypeTerm): SimpleTypeTerm? = TypeSystemOps.upperBound(flexible)

	override fun passThrough(value: Any?): Any? = value

	override fun isLegacyCapturedType(type: CapturedTypeMark): Boolean = type is LegacyCapturedType

	override fun isErrorType(type: TypeTerm): Boolean = TypeSystemOps.isErrorType(type)

	override fun areEqualTypes(first: TypeTerm, second: TypeTerm): Boolean = TypeSystemOps.areEqualTypes(first, second)

	override fun release() = Unit

	override fun parameterAt(owner: TypeConstructorMark, index: Int): TypeParameterMark =
		TypeSystemOps.parameterAt(owner, index)

	/**
	 * A plain type counts its own arguments; an explicit argument list reports its size; any other
	 * implementation fails with IllegalStateException.
	 */
	override fun argumentListSize(list: TypeArgumentListMark): Int {
		if (list is TypeTerm) {
			return TypeSystemOps.argumentsCount(list)
		}
		if (list is TypeArgumentList) {
			return list.size
		}
		error("unknown type argument list type: $list, ${list::class}")
	}

	override fun areEqualConstructors(first: TypeConstructorMark, second: TypeConstructorMark): Boolean =
		TypeSystemOps.areEqualConstructors(first, second)

	/**
	 * Null input or a group whose children() is null both yield an empty list, so callers can
	 * always iterate.
	 */
	override fun childrenOf(node: Any?): Iterable<*> {
		val group = node as NodeGroup?
		if (group != null) {
			val children = group.children()
			if (children != null) {
				return children
			}
		}
		return emptyList<Any>()
	}

	/**
	 * Strips a not-null wrapper before asking for a captured type, so a definitely-not-null
	 * captured type still counts; non-simple types give false.
	 */
	override fun isCapturedType(type: TypeTerm): Boolean {
		val simple = TypeSystemOps.asSimpleType(type)
		return (if (simple != null) TypeSystemOps.asCapturedType(this, originalIfNotNull(simple)) else null) != null
	}

	override fun resolveFlexible(type: TypeMark) {
		TypeSystemOps.asFlexibleType(type)
	}

	override fun isSpecialType(type: TypeMark): Boolean = type is SpecialTypeTerm

	override fun getReturnType(): ValueReturnType = when (kind) {
		3 -> ValueReturnType.UNKNOWN
		else -> ValueReturnType.WRITEABLE_ARRAY
	}

	override fun isClassConstructor(owner: TypeConstructorMark): Boolean = TypeSystemOps.isClassConstructor(owner)

	override fun validateType(type: TypeTerm) {
		TypeSystemOps.validateType(type)
	}

	override fun capturedConstructor(type: CapturedTypeMark): CapturedConstructorTerm =
		TypeSystemOps.capturedConstructor(type)

	override fun isStarProjection(argument: TypeArgumentMark): Boolean = TypeSystemOps.isStarProjection(argument)

	override fun parameterVariance(parameter: TypeParameterMark): VarianceKind =
		VarianceConverter.convert(parameter.declaredVariance())

	override fun asFlexibleType(type: TypeMark): FlexibleTypeTerm? = TypeSystemOps.asFlexibleType(type)

	override fun generateAt(index: Int, declaration: DeclarationRef, sink: ResultSink) = Unit

	/**
	 * Simple types use their own constructor; flexible types use the constructor of their lower
	 * bound.
	 */
	override fun lowerConstructor(type: TypeMark): TypeConstructorTerm {
		val simple = TypeSystemOps.asSimpleType(type)
		return TypeSystemOps.typeConstructor(simple ?: lowerBoundIfFlexible(type))
	}

	@Throws(IOException::class)
	override fun unwrapResponse(task: RpcTask): Any? {
		if (task.succeeded()) {
			return task.resultValue() as Bundle?
		}
		if (Log.isLoggable("Rpc", 3)) {
			Log.d("Rpc", "Error making request: " + task.failure())
		}
		throw IOException("SERVICE_NOT_AVAILABLE", task.failure())
	}

	override fun isAnyConstructor(owner: TypeConstructorMark): Boolean = TypeSystemOps.isAnyConstructor(owner)

	override fun projection(owner: CapturedConstructorMark): TypeArgumentMark = TypeSystemOps.projection(owner)

	override fun lowerSimpleType(type: TypeTerm): SimpleTypeTerm = TypeSystemOps.lowerSimpleType(type)

	override fun isIntersectionConstructor(owner: TypeConstructorMark): Boolean =
		TypeSystemOps.isIntersectionConstructor(owner)

	override fun asSimpleType(type: TypeMark): SimpleTypeTerm? = TypeSystemOps.asSimpleType(type)

	override fun sizeOf(item: Any?): Int = (item as SizedEntry).sizeBytes()

	override fun capturedTypeOf(type: TypeTerm): CapturedTypeMark? = TypeSystemOps.asCapturedType(this, originalIfNotNull(type))

	/**
	 * Both conditions are needed, so a nullable Nothing gives false.
	 */
	override fun isNothing(type: TypeTerm): Boolean =
		TypeSystemOps.isNothingConstructor(lowerConstructor(type)) && !TypeSystemOps.isNullableType(type)

	override fun isFinalClassConstructor(owner: TypeConstructorMark): Boolean =
		TypeSystemOps.isFinalClassConstructor(owner)

	override fun isIntersectionType(type: TypeTerm): Boolean =
		TypeSystemOps.isIntersectionConstructor(TypeSystemOps.typeConstructor(type))

	override fun isNotNullProjection(type: CapturedTypeMark): Boolean = TypeSystemOps.isNotNullProjection(type)

	/**
	 * Example: for (String..String?) the lower bound is not marked nullable and the upper is, so
	 * the result is true; for a simple type both sides are the same type and the result is false.
	 */
	override fun hasFlexibleNullability(type: UnwrappedTypeTerm): Boolean =
		TypeSystemOps.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeSystemOps.isMarkedNullable(upperBoundIfFlexible(type))

	override fun isNothingConstructor(owner: TypeConstructorMark): Boolean = TypeSystemOps.isNothingConstructor(owner)

	/**
	 * Out-of-range indexes, negative ones included, return null instead of reaching TypeSystemOps.
	 */
	override fun argumentOrNull(type: TypeTerm, index: Int): TypeArgumentMark? {
		if (index >= 0 && index < TypeSystemOps.argumentsCount(type)) {
			return TypeSystemOps.argument(type, index)
		}
		return null
	}

	override fun memberNames(owner: ClassEntry): List<*> = emptyList<Any>()

	override fun lowerBound(flexible: FlexibleTypeTerm): SimpleTypeTerm? = TypeSystemOps.lowerBound(flexible)

	/**
	 * Unlike argumentOrNull, no range check is done here; index handling is left to the list or
	 * TypeSystemOps.
	 */
	override fun argumentAt(list: TypeArgumentListMark, index: Int): TypeArgumentMark? {
		if (list is SimpleTypeMark) {
			return TypeSystemOps.argument(list, index)
		}
		if (list is TypeArgumentList) {
			return list.get(index) as TypeArgumentMark
		}
		error("unknown type argument list type: $list, ${list::class}")
	}

	override fun upperBoundOf(flexible: FlexibleTypeTerm): SimpleTypeTerm? = TypeSystemOps.upperBound(flexible)

	override fun isDenotable(owner: TypeConstructorMark): Boolean = TypeSystemOps.isDenotable(owner)

	override fun lowerBoundIfFlexible(type: TypeMark): SimpleTypeTerm {
		val flexible = TypeSystemOps.asFlexibleType(type)
		if (flexible != null) {
			val lower = TypeSystemOps.lowerBound(flexible)
			if (lower != null) {
				return lower
			}
		}
		return TypeSystemOps.asSimpleType(type)!!
	}

	override fun argument(type: TypeMark, index: Int): TypeArgumentMark = TypeSystemOps.argument(type, index)

	override fun lowerType(type: CapturedTypeMark): UnwrappedTypeTerm? = TypeSystemOps.lowerType(type)

	override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
		val descriptor = source as AssetFileDescriptor
		retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
	}

	override fun supertypes(owner: TypeConstructorMark): Collection<*> = TypeSystemOps.supertypes(owner)

	/**
	 * Compares the constructors of the two bounds; a simple type is its own lower and upper bound,
	 * so it gives false.
	 */
	override fun hasDistinctBoundConstructors(type: TypeMark): Boolean =
		TypeSystemOps.typeConstructor(lowerBoundIfFlexible(type)) != TypeSystemOps.typeConstructor(upperBoundIfFlexible(type))

	override fun isIntegerLiteralConstructor(owner: TypeConstructorMark): Boolean =
		TypeSystemOps.isIntegerLiteralConstructor(owner)

	override fun isSupported(): Boolean = true

	override fun lowerBoundOf(flexible: FlexibleTypeTerm): SimpleTypeTerm? = TypeSystemOps.lowerBound(flexible)

	override fun isMarkedNullable(type: TypeMark): Boolean = TypeSystemOps.isMarkedNullable(type)

	/**
	 * Delegates straight to fetchPayloadUpdate with the worker's input and attempt count.
	 */
	suspend fun renderWidgetContent(context: Context, input: Data, runAttemptCount: Int): ListenableWorker.Result = fetchPayloadUpdate(context, input, runAttemptCount)

	companion object {
		// Set by ensureInstance with kind 0; kept separate from the fixed KIND_ instances below.
		@JvmField
		var sharedInstance: WidgetUpdater? = null

		// Prebuilt instances for kinds 1 to 11; only KIND_THREE behaves differently in convert and
		// getReturnType.
		@JvmField val KIND_ONE = WidgetUpdater(1)
		@JvmField val KIND_TWO = WidgetUpdater(2)
		@JvmField val KIND_THREE = WidgetUpdater(3)
		@JvmField val KIND_FOUR = WidgetUpdater(4)
		@JvmField val KIND_FIVE = WidgetUpdater(5)
		@JvmField val KIND_SIX = WidgetUpdater(6)
		@JvmField val KIND_SEVEN = WidgetUpdater(7)
		@JvmField val KIND_EIGHT = WidgetUpdater(8)
		@JvmField val KIND_NINE = WidgetUpdater(9)
		@JvmField val KIND_TEN = WidgetUpdater(10)
		@JvmField val KIND_ELEVEN = WidgetUpdater(11)

		@JvmStatic
		suspend fun updateWidgetFromServer(
			context: Context,
			widgetName: String,
			serverData: String
		) {
			Log.d(TAG, "Received ${serverData.length} bytes for widget '$widgetName'")

			// The raw data is cached before parsing, so it is stored even when parsing fails
			// below.
			WidgetCache(context).store(widgetName, serverData, null)

			// Parse the server payload
			val serverPayload = try {
				WidgetPayloadParser.parse(serverData)
			} catch (e: Exception) {
				Log.e(TAG, "Failed to parse widget payload: ${e.message}", e)
				return
			}

			// A payload without variants leaves the widget unchanged
			if (serverPayload.variants.isNullOrEmpty()) {
				Log.w(TAG, "No variants in payload for widget '$widgetName'")
				return
			}

			// A widget whose stored config sets usesNamedVariants is rendered by name; a missing
			// config or a false flag uses plain variant rendering.
			val mapper = SuspendingMapper.RENDERER
			// Find metadata for this widget
			val prefStore = AppServices.decimalInstance.getPreferenceStore(context)
			val config = prefStore.getConfig(widgetName)

			val rnViews = if (config?.usesNamedVariants == true) {
				mapper.renderNamedVariants(context, serverPayload, widgetName)
			} else {
				mapper.renderVariants(context, serverPayload, widgetName)
			}

			// Find existing widget instances on home screen
			val provider = SuspendingMapper.COMPONENTS.toComponentName(context, widgetName)
			val appWidgetManager = AppWidgetManager.getInstance(context)
			// Widget instances are looked up only after rendering, so rendering work happens even
			// when none are on the home screen.
			val appWidgetIds = appWidgetManager.getAppWidgetIds(provider)

			if (appWidgetIds.isEmpty()) {
				Log.w(TAG, "No widget instances found on home screen for '$widgetName'")
				return
			}

			// Update all widget instances
			if (rnViews.isNotEmpty()) {
				for (widgetId in appWidgetIds) {
					WidgetViews.updateAppWidget(appWidgetManager, widgetId, rnViews)
					Log.d(TAG, "Updated widget instance $widgetId with server data")
				}
				Log.d(TAG, "Server update completed successfully for widget '$widgetName'")
			}
		}

		@JvmStatic
		fun put(owner: WidgetUpdater, javaName: String): CipherComparator {
			val cipher = CipherComparator(javaName)
			CipherComparator.instances[javaName] = cipher
			return cipher
		}

		@JvmStatic
		fun toAttendeeRecord(input: AttendeeInput): AttendeeRecord2 = AttendeeRecord2(
			input.id.toString(),
			input.email,
			when (input.role) {
				AttendeeRoleType.ATTENDEE -> AttendeeRole.ATTENDEE
				AttendeeRoleType.NONE -> AttendeeRole.NONE
				AttendeeRoleType.ORGANIZER -> AttendeeRole.ORGANIZER
				AttendeeRoleType.PERFORMER -> AttendeeRole.PERFORMER
				AttendeeRoleType.SPEAKER -> AttendeeRole.SPEAKER
				null -> null
			},
			when (input.status) {
				AttendeeStatusType.ACCEPTED -> AttendeeStatus.ACCEPTED
				AttendeeStatusType.DECLINED -> AttendeeStatus.DECLINED
				AttendeeStatusType.INVITED -> AttendeeStatus.INVITED
				AttendeeStatusType.NONE -> AttendeeStatus.NONE
				AttendeeStatusType.TENTATIVE -> AttendeeStatus.TENTATIVE
				null -> null
			},
			when (input.type) {
				AttendeeTypeEnum.NONE -> AttendeeType.NONE
				AttendeeTypeEnum.OPTIONAL -> AttendeeType.OPTIONAL
				AttendeeTypeEnum.REQUIRED -> AttendeeType.REQUIRED
				AttendeeTypeEnum.RESOURCE -> AttendeeType.RESOURCE
				null -> null
			},
			input.name
		)

		@JvmStatic
		fun toAttendeeRoleType(role: AttendeeRole): AttendeeRoleType = when (role) {
			AttendeeRole.ORGANIZER -> AttendeeRoleType.ORGANIZER
			AttendeeRole.ATTENDEE  -> AttendeeRoleType.ATTENDEE
			AttendeeRole.PERFORMER -> AttendeeRoleType.PERFORMER
			AttendeeRole.SPEAKER   -> AttendeeRoleType.SPEAKER
			AttendeeRole.NONE      -> AttendeeRoleType.NONE
		}

		@JvmStatic
		fun toAttendeeStatusType(status: AttendeeStatus): AttendeeStatusType = when (status) {
			AttendeeStatus.ACCEPTED  -> AttendeeStatusType.ACCEPTED
			AttendeeStatus.DECLINED  -> AttendeeStatusType.DECLINED
			AttendeeStatus.INVITED   -> AttendeeStatusType.INVITED
			AttendeeStatus.TENTATIVE -> AttendeeStatusType.TENTATIVE
			AttendeeStatus.NONE      -> AttendeeStatusType.NONE
		}

		@JvmStatic
		fun toAttendeeTypeEnum(type: AttendeeType): AttendeeTypeEnum = when (type) {
			AttendeeType.REQUIRED -> AttendeeTypeEnum.REQUIRED
			AttendeeType.RESOURCE -> AttendeeTypeEnum.RESOURCE
			AttendeeType.OPTIONAL -> AttendeeTypeEnum.OPTIONAL
			AttendeeType.NONE     -> AttendeeTypeEnum.NONE
		}

		/** Creates the shared instance on first use. */
		@JvmStatic
		@Synchronized
		fun ensureInstance() {
			// Synchronized on the companion, so concurrent first calls create only one shared
			// instance, and later calls keep it.
			if (sharedInstance == null) {
				sharedInstance = WidgetUpdater(0)
			}
		}

		private const val TAG = "QuavatecWidgetUpdateWorker"
	}
}
