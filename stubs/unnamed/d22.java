// Stand-in for a pager state implementation under a flattened name (a PagerState, gq6).
package unnamed;

public abstract class d22 extends gq6 {
}
