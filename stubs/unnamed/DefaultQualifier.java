// Stand-in for kotlin-reflect's Java type-enhancement internals: DefaultQualifier.
package unnamed;

public class DefaultQualifier {
    public boolean affectsTypeParameterBasedTypes;
    public NullabilityQualifierWithMigration nullability;
}
