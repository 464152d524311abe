// Stand-in for kotlin-reflect's Java type-enhancement internals: NullabilityQualifierWithMigration (a nullability qualifier and whether it only warns).
package unnamed;

public class NullabilityQualifierWithMigration {
    public final NullabilityQualifier qualifier;
    public final boolean migration;

    public NullabilityQualifierWithMigration(NullabilityQualifier qualifier, boolean migration) {
        this.qualifier = qualifier;
        this.migration = migration;
    }

    /** A copy with the given values; bit 1 of mask keeps the qualifier, bit 2 keeps the migration flag. */
    public static NullabilityQualifierWithMigration copy(NullabilityQualifierWithMigration source, NullabilityQualifier qualifier, boolean migration, int mask) {
        return new NullabilityQualifierWithMigration((mask & 1) != 0 ? source.qualifier : qualifier, (mask & 2) != 0 ? source.migration : migration);
    }
}
