// Stand-in for androidx.compose.foundation.pager.PagerState as the minified code calls it (flattened name): g() is the current page.
package unnamed;

public abstract class gq6 {
    public abstract int g();
}
