// Stand-in for kotlin.ResultKt.throwOnFailure under a flattened name: the first step of each resumed state machine.
package unnamed;

public final class mya {
    private mya() {
    }

    /** Throws the exception carried by a failed result; any other value passes. */
    public static void c(Object result) {
        ResultSupport.throwOnFailure(result);
        if (result instanceof kotlin.Result.Failure) {
            mya.<RuntimeException>rethrow(((kotlin.Result.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
