// Stand-in for Glide's DiskCacheStrategy under its minified name (Glide is not on the build's class path): c is the strategy that caches nothing.
package unnamed;

public final class ra2 {
    public static final ra2 c = new ra2();

    private ra2() {
    }
}
