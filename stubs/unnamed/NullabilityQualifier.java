// Stand-in for kotlin-reflect's Java type-enhancement internals: NullabilityQualifier.
package unnamed;

public enum NullabilityQualifier {
    FORCE_FLEXIBILITY, NOT_NULL, NULLABLE;
}
