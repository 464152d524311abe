// Stand-in for kotlin-reflect's Java type-enhancement internals: MutabilityQualifier.
package unnamed;

public enum MutabilityQualifier {
    MUTABLE, READ_ONLY;
}
