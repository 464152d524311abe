// Stand-in for the Kotlin standard library's kotlin.ResultKt (its throwOnFailure is hidden from Kotlin sources): rethrows a failed result.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception of a failed {@code kotlin.Result} value; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result in the form a state machine receives it. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
