// Stand-in for Compose foundation's PagerState base (flattened): page count and default page size; a subclass gives the span.
package unnamed;

public abstract class PagerScrollHelper {
    public final float defaultPageSize;
    public final int pageCount;

    public PagerScrollHelper(float defaultPageSize, int pageCount) {
        this.defaultPageSize = defaultPageSize;
        this.pageCount = pageCount;
    }

    public abstract int getSpan();
}
