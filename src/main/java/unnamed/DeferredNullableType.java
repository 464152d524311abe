/*
 * Immutable type node built on a DeferredTypeConstructor, carrying an owner, an optional
 * abbreviation, annotations, a nullability flag and a definitelyNotNull flag. Every change
 * (nullability, annotations, refinement) returns a new instance instead of mutating this one. It
 * exposes no value parameters and an error member scope of the captured-type kind.
 */
package unnamed;

import java.util.List;

public final class DeferredNullableType extends BaseTypeNode implements TypeMarker {
    public final AnnotationSet annotations;
    public final DeferredTypeConstructor typeConstructor;
    public final boolean definitelyNotNull;
    public final TypeOwner owner;
    public final TypeNode abbreviation;
    public final boolean markedNullable;

    // Bit 8 selects the empty annotations, bit 16 a non-nullable type
    public DeferredNullableType(TypeOwner owner, DeferredTypeConstructor typeConstructor, TypeNode abbreviation, AnnotationSet annotations, boolean markedNullable, int defaults) {
        // defaults is a bit mask: with 24 both bits are set, so the result has EMPTY annotations
        // and markedNullable false whatever was passed; definitelyNotNull is always false on this
        // path.
        this(owner, typeConstructor, abbreviation, (defaults & 8) != 0 ? AnnotationSet.EMPTY : annotations, (defaults & 16) != 0 ? false : markedNullable, false);
    }

    @Override
    public final List getValueParameters() {
        return NoElements.INSTANCE;
    }

    @Override
    public final MemberScope getMemberScope() {
        return ErrorScopes.create(ScopeKind.CAPTURED_TYPE_SCOPE, true, new String[0]);
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return annotations;
    }

    @Override
    public final ConstructorNode getConstructor() {
        return typeConstructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return markedNullable;
    }

    @Override
    public final TypeNode makeNullable(boolean nullable) {
        // 32 sets neither bit 8 nor bit 16, so the given annotations and nullability are kept,
        // while definitelyNotNull resets to false.
        return new DeferredNullableType(owner, typeConstructor, abbreviation, annotations, nullable, 32);
    }

    @Override
    public final TypeNode refineType(TypeRefiner refiner) {
        return substitute(refiner);
    }

    @Override
    public final BaseTypeNode withNullability(boolean nullable) {
        return new DeferredNullableType(owner, typeConstructor, abbreviation, annotations, nullable, 32);
    }

    @Override
    public final BaseTypeNode replaceAnnotations(AnnotationSet newAnnotations) {
        // Goes through the boolean constructor, so definitelyNotNull carries over, unlike the
        // copies built with an int mask.
        return new DeferredNullableType(owner, typeConstructor, abbreviation, newAnnotations, markedNullable, definitelyNotNull);
    }

    @Override
    public final DeferredNullableType substitute(TypeRefiner refiner) {
        DeferredTypeConstructor constructor = typeConstructor;
        // The refined constructor gets a lazy supplier only when the current one has one, and its
        // original points at the current constructor's original, or at the current constructor
        // when it has none, so refining an already refined constructor keeps pointing at the same
        // root.
        SwitchLambda supplier = constructor.supplier != null ? new SwitchLambda(19, constructor, refiner, false) : null;
        DeferredTypeConstructor refinedConstructor = new DeferredTypeConstructor(constructor.projection.refine(refiner), supplier, constructor.original == null ? constructor : constructor.original, constructor.typeParameter);
        TypeNode abbreviation2 = abbreviation;
        if (abbreviation2 == null) {
            abbreviation2 = null;
        }
        return new DeferredNullableType(owner, refinedConstructor, abbreviation2, annotations, markedNullable, 32);
    }

    public DeferredNullableType(TypeOwner owner, DeferredTypeConstructor typeConstructor, TypeNode abbreviation, AnnotationSet annotations, boolean markedNullable, boolean definitelyNotNull) {
        super();
        this.owner = owner;
        this.typeConstructor = typeConstructor;
        this.abbreviation = abbreviation;
        this.annotations = annotations;
        this.markedNullable = markedNullable;
        this.definitelyNotNull = definitelyNotNull;
    }
}
