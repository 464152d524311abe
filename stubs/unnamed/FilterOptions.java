// Stand-in for kotlin-reflect's Variance (flattened name): the variance a type is used at.
package unnamed;

public enum FilterOptions {
    INVARIANT
}
