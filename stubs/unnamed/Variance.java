// Stand-in for kotlin-reflect's Java type-enhancement internals: Variance.
package unnamed;

public enum Variance {
    IN;
}
