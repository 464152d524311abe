// Stand-in for kotlin-reflect's Java type-enhancement internals: DefaultQualifier.
package unnamed;

public class DefaultQualifier {
    public Object affectsTypeParameterBasedTypes;
    public NullabilityQualifierWithMigration nullability;
}
