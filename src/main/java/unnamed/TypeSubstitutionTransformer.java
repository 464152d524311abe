/*
 * Substitutes a type in three steps: the owner turns the attributes into a simple type, the
 * projector projects it, and the owner wraps the projected result.
 */
package unnamed;

public final class TypeSubstitutionTransformer extends TypeTransformer {
    public final TypeContext owner;
    public final TypeProjector projection;

    public TypeSubstitutionTransformer(TypeContext owner, TypeProjector projection) {
        this.owner = owner;
        this.projection = projection;
    }

    @Override
    public final TypeResult substitute(TypeScope scope, TypeAttributes attributes) {
        SimpleType simpleType = this.owner.asSimple(attributes);
        // The projection always uses INVARIANT variance.
        FilterOptions variance = FilterOptions.INVARIANT;

        TypeInfo projectedType = this.projection.project(simpleType, variance);
        SimpleType wrapped = this.owner.wrap(projectedType);
        return wrapped;
    }

}
