// Stand-in for Kotlin's coroutine singletons under a flattened name: the marker a suspended call returns.
package unnamed;

public final class wq1 {
    private wq1() {
    }

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
