// Stands in for kotlin-reflect's type-system model (type markers, KotlinType terms, constructors, flexible/captured types and their helpers).
package unnamed

interface TypeMark
interface SimpleTypeMark : TypeMark
interface CapturedTypeMark : SimpleTypeMark
interface DynamicTypeMark : TypeMark
interface TypeArgumentMark
interface TypeArgumentListMark
interface TypeConstructorMark
interface CapturedConstructorMark : TypeConstructorMark

interface TypeParameterMark {
  fun declaredVariance(): VarianceKind
}

enum class VarianceKind { INV, IN, OUT }

enum class CaptureStatusKind { FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION }

enum class ErrorKind { INTERSECTION_OF_ERROR_TYPES }

/**
 * This class has no equals override, so two constructors compare by identity even with the same
 * name, unlike kotlin-reflect, whose class constructors compare by classifier.
 */
open class TypeConstructorTerm(
  @JvmField val name: String = "",
  @JvmField val parameters: List<TypeParameterMark> = emptyList(),
  @JvmField val supertypes: Collection<TypeTerm> = emptyList(),
  @JvmField val isFinal: Boolean = true,
  @JvmField val isClass: Boolean = true
) : TypeConstructorMark

open class CapturedConstructorTerm(@JvmField val projection: TypeArgumentMark) : TypeConstructorTerm("Captured"), CapturedConstructorMark

abstract class TypeTerm : TypeMark, TypeArgumentListMark {
  open val constructor: TypeConstructorTerm get() = TypeConstructorTerm()
  open val arguments: List<TypeArgumentMark> get() = emptyList()
  open val isMarkedNullable: Boolean get() = false
  open val isError: Boolean get() = false
}

abstract class UnwrappedTypeTerm : TypeTerm()

abstract class SimpleTypeTerm : UnwrappedTypeTerm(), SimpleTypeMark {
  /** The type this one wraps; a plain simple type is its own original. */
  open val original: SimpleTypeMark get() = this
}

abstract class FlexibleTypeTerm(@JvmField val lowerBound: SimpleTypeTerm, @JvmField val upperBound: SimpleTypeTerm) : UnwrappedTypeTerm() {
  override val constructor: TypeConstructorTerm get() = lowerBound.constructor
  override val arguments: List<TypeArgumentMark> get() = lowerBound.arguments
  override val isMarkedNullable: Boolean get() = lowerBound.isMarkedNullable
}

abstract class SpecialTypeTerm : SimpleTypeTerm()

abstract class LegacyCapturedType : SimpleTypeTerm(), CapturedTypeMark

class TypeArgumentList(private val items: List<TypeArgumentMark>) : TypeArgumentListMark {
  val size: Int get() = items.size
  fun get(index: Int): Any? = items[index]
}

/** A star projection or a typed argument with its variance. */
class TypeArgumentTerm(@JvmField val type: TypeTerm?, @JvmField val variance: VarianceKind) : TypeArgumentMark

open class TypePolicy

class TypeCheckState(@JvmField val errorTypesEqual: Boolean, @JvmField val context: TypeSystemAccess, @JvmField val refiner: Any?)

object TypeCheckStates {
  fun create(errorTypesEqual: Boolean, context: TypeSystemAccess, refiner: Any?): TypeCheckState =
    TypeCheckState(errorTypesEqual, context, refiner)
}

object VarianceConverter {
  fun convert(variance: VarianceKind): VarianceKind = variance

  /** Maps a type parameter's declared variance marker to the descriptor variance (null marker: none). */
  @JvmStatic
  fun toVariance(marker: VarianceMarker?): Variance? = marker as? Variance
}

object ErrorTypes {
  fun isError(type: TypeTerm): Boolean = type.isError
}

object ErrorTypeFactory {
  fun create(kind: ErrorKind, text: String): UnwrappedTypeTerm = object : SimpleTypeTerm() {
    override val constructor = TypeConstructorTerm("[Error type: $kind $text]")
    override val isError: Boolean get() = true
  }
}

object FlexibleTypes {
  fun upperIfFlexible(type: UnwrappedTypeTerm): SimpleTypeTerm = when (type) {
    is FlexibleTypeTerm -> type.upperBound
    else -> type as SimpleTypeTerm
  }
}

/**
 * Where kotlin-reflect builds an intersection type from differing types, this keeps only the first
 * distinct one, and an empty list throws.
 */
object TypeIntersection {
  /** The intersection of equal types is that type; otherwise the first type stands for it. */
  fun intersect(types: List<SimpleTypeTerm>): SimpleTypeTerm = types.distinct().first()
}

class TypeFactory(@JvmField val kind: Int) {
  companion object {
    @JvmStatic
    fun flexibleType(lower: SimpleTypeTerm, upper: SimpleTypeTerm): UnwrappedTypeTerm =
      if (lower == upper) lower else object : FlexibleTypeTerm(lower, upper) {}
  }
}

object TypeSystemOps {
  fun typeConstructor(type: TypeMark): TypeConstructorTerm = (type as TypeTerm).constructor
  /**
   * This is always FOR_SUBTYPING here; kotlin-reflect reads the status stored in the captured
   * type.
   */
  fun captureStatus(type: CapturedTypeMark): CaptureStatusKind = CaptureStatusKind.FOR_SUBTYPING
  fun asArgumentList(type: TypeTerm): TypeArgumentListMark = type
  fun asSimpleType(type: Any?): SimpleTypeTerm? = type as? SimpleTypeTerm
  fun asNotNullType(type: TypeMark): SimpleTypeTerm? = (type as? SimpleTypeTerm)?.takeIf { !it.isMarkedNullable }
  fun createFlexibleType(context: TypeSystemAccess, lower: SimpleTypeMark, upper: SimpleTypeMark): UnwrappedTypeTerm =
    TypeFactory.flexibleType(lower as SimpleTypeTerm, upper as SimpleTypeTerm)
  /**
   * A non-simple type, such as a flexible one, comes back unchanged here, whereas kotlin-reflect
   * also makes flexible types not-null.
   */
  fun makeNotNull(context: TypeSystemAccess, type: TypeMark): TypeMark = withNullability(type, false) ?: type
  fun variance(argument: TypeArgumentMark): VarianceKind = (argument as TypeArgumentTerm).variance
  fun isAnyConstructor(owner: TypeConstructorMark): Boolean = (owner as TypeConstructorTerm).name == "kotlin.Any"
  fun asCapturedType(context: TypeSystemAccess, type: SimpleTypeMark): CapturedTypeMark? = type as? CapturedTypeMark
  fun withNullability(type: TypeMark, nullable: Boolean): SimpleTypeTerm? {
    val simple = type as? SimpleTypeTerm ?: return null
    if (simple.isMarkedNullable == nullable) return simple
    return object : SimpleTypeTerm() {
      override val constructor = simple.constructor
      override val arguments = simple.arguments
      override val isMarkedNullable = nullable
      override val original: SimpleTypeMark = simple
    }
  }
  fun supertypePolicy(context: TypeSystemAccess, type: TypeTerm): TypePolicy = TypePolicy()
  fun possibleIntegerTypes(context: TypeSystemAccess, type: TypeTerm): Collection<*> = type.constructor.supertypes
  fun unwrapped(type: TypeMark): UnwrappedTypeTerm = type as UnwrappedTypeTerm
  /**
   * A star projection has a null type here, so this throws; kotlin-reflect's star projection
   * carries a type.
   */
  fun argumentType(context: TypeSystemAccess, argument: TypeArgumentMark): UnwrappedTypeTerm =
    (argument as TypeArgumentTerm).type as UnwrappedTypeTerm
  fun checkType(type: TypeTerm) {
    check(!type.isError) { "Error type: $type" }
  }
  fun parametersCount(owner: TypeConstructorMark): Int = (owner as TypeConstructorTerm).parameters.size
  fun dependsOn(parameter: TypeParameterMark, owner: TypeConstructorMark): Boolean =
    parameter in (owner as TypeConstructorTerm).parameters
  fun asFlexibleType(type: TypeMark): FlexibleTypeTerm? = type as? FlexibleTypeTerm
  fun upperBound(flexible: FlexibleTypeTerm): SimpleTypeTerm? = flexible.upperBound
  fun lowerBound(flexible: FlexibleTypeTerm): SimpleTypeTerm? = flexible.lowerBound
  fun asDynamicType(type: TypeMark): DynamicTypeMark? = type as? DynamicTypeMark
  fun argumentsCount(type: TypeMark): Int = (type as TypeTerm).arguments.size
  fun isErrorType(type: TypeTerm): Boolean = type.isError
  fun areEqualTypes(first: TypeTerm, second: TypeTerm): Boolean =
    first.constructor == second.constructor && first.arguments == second.arguments &&
      first.isMarkedNullable == second.isMarkedNullable
  fun parameterAt(owner: TypeConstructorMark, index: Int): TypeParameterMark = (owner as TypeConstructorTerm).parameters[index]
  fun areEqualConstructors(first: TypeConstructorMark, second: TypeConstructorMark): Boolean = first == second
  fun isClassConstructor(owner: TypeConstructorMark): Boolean = (owner as TypeConstructorTerm).isClass
  fun validateType(type: TypeTerm) = checkType(type)
  fun capturedConstructor(type: CapturedTypeMark): CapturedConstructorTerm = (type as TypeTerm).constructor as CapturedConstructorTerm
  fun isStarProjection(argument: TypeArgumentMark): Boolean = (argument as TypeArgumentTerm).type == null
  fun projection(owner: CapturedConstructorMark): TypeArgumentMark = (owner as CapturedConstructorTerm).projection
  fun lowerSimpleType(type: TypeTerm): SimpleTypeTerm = (type as? FlexibleTypeTerm)?.lowerBound ?: type as SimpleTypeTerm
  fun isIntersectionConstructor(owner: TypeConstructorMark): Boolean = (owner as TypeConstructorTerm).name == "Intersection"
  fun isNothingConstructor(owner: TypeConstructorMark): Boolean = (owner as TypeConstructorTerm).name == "kotlin.Nothing"
  fun isNullableType(type: TypeTerm): Boolean = type.isMarkedNullable
  fun isFinalClassConstructor(owner: TypeConstructorMark): Boolean = (owner as TypeConstructorTerm).isFinal
  fun isNotNullProjection(type: CapturedTypeMark): Boolean = !(type as TypeTerm).isMarkedNullable
  fun isMarkedNullable(type: TypeMark): Boolean = (type as TypeTerm).isMarkedNullable
  fun argument(type: TypeMark, index: Int): TypeArgumentMark = (type as TypeTerm).arguments[index]
  /**
   * This is always null here; kotlin-reflect returns the captured type's lower type when it has
   * one.
   */
  fun lowerType(type: CapturedTypeMark): UnwrappedTypeTerm? = null
  fun supertypes(owner: TypeConstructorMark): Collection<*> = (owner as TypeConstructorTerm).supertypes
  /**
   * Here only a constructor named Intersection is non-denotable; kotlin-reflect asks the
   * constructor itself.
   */
  fun isDenotable(owner: TypeConstructorMark): Boolean = !isIntersectionConstructor(owner)
  fun isIntegerLiteralConstructor(owner: TypeConstructorMark): Boolean = (owner as TypeConstructorTerm).name == "IntegerLiteralType"
}
