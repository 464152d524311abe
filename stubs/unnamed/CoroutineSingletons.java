// Stand-in for the Kotlin runtime's kotlin.coroutines.intrinsics.CoroutineSingletons (hidden from Kotlin sources): the suspension marker.
package unnamed;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
