// Stand-in for Fresco internals: ReusableHolder.
package unnamed;

public class ReusableHolder {
    public ReusableHolder() {}
    public ReusableHolder(int p0) {}
}
