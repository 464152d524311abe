/*
 * Pager helper whose span comes from a lazily obtained Factory; getSpan invokes that factory on
 * every call and truncates its Number result with intValue, so 2.9 gives 2.
 */
package unnamed;

public final class LazyIntProvider extends PagerScrollHelper {
    public final LazyValue lazyValue;
    public static final MultiHelper DEFAULT_SPEC;

    static {
        SpecEntry entry = SpecEntry.DEFAULT;
        SpecSelector selector = new SpecSelector(21);
        SpecChecks.check(1, entry);
        DEFAULT_SPEC = new MultiHelper(2, selector, entry, false);
    }

    public LazyIntProvider(
            int pageCount, float defaultPageSize, final Factory pageSize) {
        super(defaultPageSize, pageCount);
        this.lazyValue = StateFactory.lazyOf(pageSize);
    }

    @Override
    public final int getSpan() {
        return ((Number) ((Factory) lazyValue.getValue()).invoke()).intValue();
    }
}
