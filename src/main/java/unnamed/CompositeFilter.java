/*
 * Chains two RuleFilters into one. transform and combine feed the first filter's output into the
 * second, so the order of the pair matters. isValid and isComplete hold when either filter reports
 * true. lookup asks the first filter and falls back to the second only when the first returns
 * null.
 */
package unnamed;

public final class CompositeFilter extends RuleFilter {
    public final RuleFilter first;
    public final RuleFilter second;

    public CompositeFilter(RuleFilter first, RuleFilter second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean isValid() {
        return this.first.isValid() || this.second.isValid();
    }

    @Override
    public final FilterContext transform(FilterContext context) {
        return this.second.transform(this.first.transform(context));
    }

    @Override
    public final FilterNode combine(FilterNode node, FilterOptions options) {
        return this.second.combine(this.first.combine(node, options), options);
    }

    @Override
    public final boolean isComplete() {
        return this.first.isComplete() || this.second.isComplete();
    }

    @Override
    public final FilterResult lookup(FilterNode node) {
        FilterResult result = this.first.lookup(node);
        return result != null ? result : this.second.lookup(node);
    }
}
