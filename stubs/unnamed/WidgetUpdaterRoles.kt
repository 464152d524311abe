// Stands in for the library interfaces that WidgetUpdater's merged roles implement: kotlin-reflect's type-system
// context, Kotlin synthetic member generation, media source initializers, Glide encoders/size calculators,
// gms rpc continuations and small callbacks.
package unnamed

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.io.File

interface TypeSystemAccess {
  fun typeConstructor(type: TypeTerm): TypeConstructorTerm
  fun attachConstructor(type: TypeTerm, owner: TypeConstructorMark)
  fun captureStatus(type: CapturedTypeMark): CaptureStatusKind
  fun asArgumentList(type: TypeTerm): TypeArgumentListMark
  fun isSimpleNotNullType(type: TypeMark): Boolean
  fun createFlexibleType(lower: SimpleTypeMark, upper: SimpleTypeMark): UnwrappedTypeTerm
  fun asSimpleReference(type: TypeMark): SimpleTypeTerm?
  fun makeNotNull(type: TypeMark): TypeMark
  fun isNotNullType(type: TypeTerm): Boolean
  fun varianceOf(argument: TypeArgumentMark): VarianceKind
  fun isAnyType(type: TypeTerm): Boolean
  fun asCapturedType(type: SimpleTypeTerm): CapturedTypeMark?
  fun supertypePolicy(type: TypeTerm): TypePolicy
  fun possibleIntegerTypes(type: TypeTerm): Collection<*>
  fun unwrapped(type: TypeMark): UnwrappedTypeTerm
  fun argumentType(argument: TypeArgumentMark): UnwrappedTypeTerm
  fun checkType(type: TypeTerm)
  fun parametersCount(owner: TypeConstructorMark): Int
  fun dependsOn(parameter: TypeParameterMark, owner: TypeConstructorMark): Boolean
  fun upperBoundIfFlexible(type: TypeMark): SimpleTypeTerm
  fun makeNonNullableType(type: TypeTerm): SimpleTypeTerm?
  fun makeNullableType(type: TypeTerm): SimpleTypeTerm?
  fun asDynamicType(type: TypeMark): DynamicTypeMark?
  fun argumentsCount(type: TypeMark): Int
  fun upperBound(flexible: FlexibleTypeTerm): SimpleTypeTerm?
  fun isLegacyCapturedType(type: CapturedTypeMark): Boolean
  fun isErrorType(type: TypeTerm): Boolean
  fun areEqualTypes(first: TypeTerm, second: TypeTerm): Boolean
  fun parameterAt(owner: TypeConstructorMark, index: Int): TypeParameterMark
  fun argumentListSize(list: TypeArgumentListMark): Int
  fun areEqualConstructors(first: TypeConstructorMark, second: TypeConstructorMark): Boolean
  fun isCapturedType(type: TypeTerm): Boolean
  fun resolveFlexible(type: TypeMark)
  fun isSpecialType(type: TypeMark): Boolean
  fun isClassConstructor(owner: TypeConstructorMark): Boolean
  fun validateType(type: TypeTerm)
  fun capturedConstructor(type: CapturedTypeMark): CapturedConstructorTerm
  fun isStarProjection(argument: TypeArgumentMark): Boolean
  fun parameterVariance(parameter: TypeParameterMark): VarianceKind
  fun asFlexibleType(type: TypeMark): FlexibleTypeTerm?
  fun lowerConstructor(type: TypeMark): TypeConstructorTerm
  fun isAnyConstructor(owner: TypeConstructorMark): Boolean
  fun projection(owner: CapturedConstructorMark): TypeArgumentMark
  fun lowerSimpleType(type: TypeTerm): SimpleTypeTerm
  fun isIntersectionConstructor(owner: TypeConstructorMark): Boolean
  fun asSimpleType(type: TypeMark): SimpleTypeTerm?
  fun capturedTypeOf(type: TypeTerm): CapturedTypeMark?
  fun isNothing(type: TypeTerm): Boolean
  fun isFinalClassConstructor(owner: TypeConstructorMark): Boolean
  fun isIntersectionType(type: TypeTerm): Boolean
  fun isNotNullProjection(type: CapturedTypeMark): Boolean
  fun hasFlexibleNullability(type: UnwrappedTypeTerm): Boolean
  fun isNothingConstructor(owner: TypeConstructorMark): Boolean
  fun argumentOrNull(type: TypeTerm, index: Int): TypeArgumentMark?
  fun lowerBound(flexible: FlexibleTypeTerm): SimpleTypeTerm?
  fun argumentAt(list: TypeArgumentListMark, index: Int): TypeArgumentMark?
  fun upperBoundOf(flexible: FlexibleTypeTerm): SimpleTypeTerm?
  fun isDenotable(owner: TypeConstructorMark): Boolean
  fun lowerBoundIfFlexible(type: TypeMark): SimpleTypeTerm
  fun argument(type: TypeMark, index: Int): TypeArgumentMark
  fun lowerType(type: CapturedTypeMark): UnwrappedTypeTerm?
  fun supertypes(owner: TypeConstructorMark): Collection<*>
  fun hasDistinctBoundConstructors(type: TypeMark): Boolean
  fun isIntegerLiteralConstructor(owner: TypeConstructorMark): Boolean
  fun lowerBoundOf(flexible: FlexibleTypeTerm): SimpleTypeTerm?
  fun isMarkedNullable(type: TypeMark): Boolean
}

interface SyntheticMemberProvider {
  fun generateMembers(owner: ClassEntry, result: List<*>)
  fun onDeclaration(declaration: DeclarationRef)
  fun generateAt(index: Int, declaration: DeclarationRef, sink: ResultSink)
  fun memberNames(owner: ClassEntry): List<*>
}

interface ResultContinuation {
  fun onBundleResult(result: Any?): PendingResult
  fun resumeWith(result: Any?) {}
}

interface MediaSourceInitializer {
  fun setExtractorSource(extractor: MediaExtractor, source: Any?)
  fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?)
}

interface FileEncoder {
  fun encode(data: Any?, file: File, options: EncodeOptions): Boolean
}

interface TypeIntersecting {
  fun intersectTypes(types: ArrayList<UnwrappedTypeTerm>): UnwrappedTypeTerm
}

interface IdentityMapper {
  fun passThrough(value: Any?): Any?
}

interface LifecycleHook {
  fun release()
}

interface ChildrenProvider {
  fun childrenOf(node: Any?): Iterable<*>
}

interface BundleContinuation {
  fun unwrapResponse(task: RpcTask): Any?
}

interface SizeCalculator {
  fun sizeOf(item: Any?): Int
}

interface FlagSupplier {
  fun isSupported(): Boolean
}
