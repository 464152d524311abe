// Stand-in for a flattened static flag of Guava's AbstractFuture; its one caller reads it only to load the class.
package unnamed;

public final class FutureBase {
    public static boolean terminating;

    private FutureBase() {
    }
}
