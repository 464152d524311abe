// Stand-in for kotlin-reflect's TypeSubstitution (flattened name): maps types of a declaration to their substitutes.
package unnamed;

public abstract class RuleFilter {
    /** Whether captured types are approximated when substituting. */
    public boolean isValid() {
        return false;
    }

    /** The annotations of a substituted type; unchanged by default. */
    public FilterContext transform(FilterContext context) {
        return context;
    }

    /** Prepares a top-level type for substitution at the given variance; unchanged by default. */
    public FilterNode combine(FilterNode node, FilterOptions options) {
        return node;
    }

    /** Whether this substitution maps nothing. */
    public boolean isComplete() {
        return false;
    }

    /** The substitute of node, or null where this substitution leaves it as it is. */
    public abstract FilterResult lookup(FilterNode node);
}
