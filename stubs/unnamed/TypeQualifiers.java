// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeQualifiers (nullability and mutability found on a type).
package unnamed;

public class TypeQualifiers {
    public static final TypeQualifiers NONE = new TypeQualifiers(null, null, false, false);
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    public final boolean warning;

    public TypeQualifiers(NullabilityQualifier nullability, MutabilityQualifier mutability, boolean definitelyNotNull, boolean warning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.warning = warning;
    }
}
