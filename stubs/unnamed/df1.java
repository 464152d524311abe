// Stand-in for a pager view under a flattened name: u0 marks that the initial page was applied, v0 holds it, d(pager, page) shows it.
package unnamed;

public abstract class df1 {
    public boolean u0;
    public int v0;

    public static void d(df1 pager, int page) {
        pager.showPage(page);
    }

    protected abstract void showPage(int page);
}
